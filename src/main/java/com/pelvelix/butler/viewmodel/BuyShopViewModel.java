package com.pelvelix.butler.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import remote.ShopPurchaseApi;

/**
 * Holds one ShopPurchaseApi instance and defines no methods of its own.
 */
public class BuyShopViewModel extends MvvmBaseViewModel {
    private ShopPurchaseApi purchaseRepository = new ShopPurchaseApi();
}
