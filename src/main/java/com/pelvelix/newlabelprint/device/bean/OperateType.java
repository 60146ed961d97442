/*
 * Source-only int codes, numbered contiguously from 0 to 17, that name printer operations such as
 * OPETATE_INIT, OPETATE_PRINT, OPETATE_PRINTERSN, OPETATE_BATVOL and OPETATE_SHUTTIME, so each
 * code is distinct.
 */
package com.pelvelix.newlabelprint.device.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OperateType {

    //初始化
    int OPETATE_INIT = 0;
    int OPETATE_INFO = 1;
    int OPETATE_PRINT = 2;
    int OPETATE_PRINT_STATUS = 3;
    int OPETATE_PRINT_LABEL = 4;
    int OPETATE_STATUS = 5;
    int OPETATE_BATVOL = 6;
    int OPETATE_BSHUTTIME_INFO = 7;
    int OPETATE_THICKNESS_INFO = 8;
    int OPETATE_PRINTERSN = 9;
    int OPETATE_PRINTERMODEL = 10;
    int OPETATE_PRINTERVER = 11;
    int OPETATE_BTMAC = 12;
    int OPETATE_BTVER = 13;
    int OPETATE_BTNAME = 14;
    int OPETATE_THICKNESS = 15;
    int OPETATE_SHUTTIME = 16;
    int OPETATE_MODE = 17;

}
