// Stand-in for PdfiumAndroid (com.shockwave.pdfium, native): the members this app calls, over Android's PdfRenderer.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
