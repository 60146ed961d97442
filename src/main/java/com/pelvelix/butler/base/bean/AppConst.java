/*
 * Holds one shared integer constant, PAGE_SIZE, fixed at ten.
 */
package com.pelvelix.butler.base.bean;

public class AppConst {
    public static final int PAGE_SIZE = 10;
}
