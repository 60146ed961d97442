package com.pelvelix.butler.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import app.remote.PlaceholderApi;

/**
 * Holds one PlaceholderApi instance (the shop purchase API) and defines no methods of its own.
 */
public class BuyShopViewModel extends MvvmBaseViewModel {
    private PlaceholderApi purchaseRepository = new PlaceholderApi();
}
