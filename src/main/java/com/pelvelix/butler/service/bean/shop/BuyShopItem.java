package com.pelvelix.butler.service.bean.shop;

/**
 * Shop purchase item info.
 */
public class BuyShopItem {
}
