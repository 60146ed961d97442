package com.pelvelix.butler.viewmodel;

import remote.SettlementAccountsSettingApi;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

/**
 * Holds one SettlementAccountsSettingApi instance and defines no methods.
 */
public class SettlementAccountsSettingViewModel extends MvvmBaseViewModel {
    private SettlementAccountsSettingApi settlementAccountSettingRepository = new SettlementAccountsSettingApi();
}
