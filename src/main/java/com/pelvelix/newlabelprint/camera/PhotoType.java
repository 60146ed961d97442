/*
 * Source-only int markers for photo kinds, custom as 0 and certificate as 1.
 */
package com.pelvelix.newlabelprint.camera;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {

    //自定义
    int PHOTO_CUSTOM = 0;
    //资格证
    int PHOTO_CERTS = 1;

}
