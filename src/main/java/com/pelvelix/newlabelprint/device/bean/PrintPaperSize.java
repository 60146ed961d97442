/*
 * Source-only paper size codes whose values equal the size numbers; the paper size dialogs report
 * them.
 */
package com.pelvelix.newlabelprint.device.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrintPaperSize {

    int SIZE_56 = 56;
    int SIZE_77 = 77;
    int SIZE_107 = 107;
    int SIZE_210 = 210;
    int SIZE_216 = 216;

}
