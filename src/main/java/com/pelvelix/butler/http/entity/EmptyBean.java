package com.pelvelix.butler.http.entity;

/**
 * 空实体
 */
public class EmptyBean {
}
