/*
 * Has no fields or methods, so an instance carries no parameters.
 */
package com.pelvelix.butler.service.bean.menu;

public class GetSysUserMenusOftenListParam {

}
