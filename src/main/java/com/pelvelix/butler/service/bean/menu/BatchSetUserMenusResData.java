/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.pelvelix.butler.service.bean.menu;

public class BatchSetUserMenusResData {

}
