/*
 * Source-only annotation holding string constants for five document kinds; the annotation is
 * dropped after compilation.
 */
package com.pelvelix.newlabelprint.document.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DoucmentType {
    String EXCEL = "excel";
    String PDF = "pdf";
    String PPT = "ppt";
    String WORD = "word";
    String TXT = "txt";
}
