/*
 * Holds a SettingRepository created on construction and declares no other members.
 */
package com.pelvelix.butler.service.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import repository.SettingRepository;

public class SettingViewModel extends MvvmBaseViewModel {
    private SettingRepository settingRepository;

    public SettingViewModel() {
        settingRepository = new SettingRepository();
    }
}
