package com.pelvelix.butler.viewmodel;

import app.remote.EmptyApi;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

/**
 * Holds one EmptyApi instance (the settlement accounts API) and defines no methods of its own.
 */
public class SettlementAccountsViewModel extends MvvmBaseViewModel {
    private EmptyApi settlementRepository = new EmptyApi();
}
