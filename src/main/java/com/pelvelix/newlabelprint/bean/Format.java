/*
 * Contract for any object that can supply a display title string.
 */
package com.pelvelix.newlabelprint.bean;

public interface Format {
    String getTitle();
}
