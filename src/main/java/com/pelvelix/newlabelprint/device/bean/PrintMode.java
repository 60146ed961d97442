/*
 * Source-only int codes for image, text or pencil printing, numbered 0 to 2.
 */
package com.pelvelix.newlabelprint.device.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrintMode {
    int IMAGE_MODE = 0;
    int TEXT_MODE = 1;
    int PENCIL_MODE = 2;
}
