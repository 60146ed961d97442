/*
 * Empty parameter base type with only a no-argument constructor.
 */
package com.pelvelix.butler.service.bean.base;

/**
 * 传递的参数类
 */

public class BaseParam {

    public BaseParam() {

    }
}
