/*
 * Has no members, so it passes no parameters.
 */
package com.pelvelix.butler.service.bean.service;

public class UserInfoParam {

}
