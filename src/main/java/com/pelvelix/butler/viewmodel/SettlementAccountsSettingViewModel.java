package com.pelvelix.butler.viewmodel;

import app.remote.EmptyApiTwo;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

/**
 * Holds one EmptyApiTwo instance (the settlement settings API) and defines no methods.
 */
public class SettlementAccountsSettingViewModel extends MvvmBaseViewModel {
    private EmptyApiTwo settlementAccountSettingRepository = new EmptyApiTwo();
}
