/*
 * Source-only codes for the paper feed, coil as 0 and fold as 1.
 */
package com.pelvelix.newlabelprint.device.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 纸张类型，连续/间隔
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PrintPaperType {

    int TYPE_COIL = 0;

    int TYPE_FOLD = 1;

}
