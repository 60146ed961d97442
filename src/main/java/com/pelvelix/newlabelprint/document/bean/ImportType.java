/*
 * Source-only annotation of int codes 0 to 4 naming where an imported document comes from.
 */
package com.pelvelix.newlabelprint.document.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImportType {
    int WECHAT = 0;
    int QQ = 1;
    int FILE = 2;
    int GMAIL = 3;
    int WHATSAPP = 4;
}
