/*
 * Source-only printer kind codes: 0 for a custom printer, 1 for an A4 printer.
 */
package com.pelvelix.newlabelprint.device.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrinterType {

    //自定义打印机
    int PRINTER_CUSTOM = 0;
    //A4打印机
    int PRINTER_A4 = 1;

}
