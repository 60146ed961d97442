package com.pelvelix.butler.service.bean.base;

/**
 * 返回的参数类
 */

public class BaseResData {
}
