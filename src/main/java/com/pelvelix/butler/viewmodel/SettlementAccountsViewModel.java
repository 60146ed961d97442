package com.pelvelix.butler.viewmodel;

import remote.SettlementAccountsApi;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

/**
 * Holds one SettlementAccountsApi instance and defines no methods of its own.
 */
public class SettlementAccountsViewModel extends MvvmBaseViewModel {
    private SettlementAccountsApi settlementRepository = new SettlementAccountsApi();
}
