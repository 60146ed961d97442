/*
 * Observable string filter that can copy its value aside with saveValue and put it back with
 * restoreValue; restoring before any save sets null.
 */
package com.pelvelix.butler.common.mvvm;

import androidx.databinding.ObservableField;

import state.SaveRestoreState;

public class ObservableStringFilter extends ObservableField<String> implements SaveRestoreState {

    private String savedValue = null;

    @Override
    public void restoreValue() {
        set(savedValue);
    }

    @Override
    public void saveValue() {
        savedValue = get();
    }

    @Override
    public void clearValue() {
        set(null);
    }


}
