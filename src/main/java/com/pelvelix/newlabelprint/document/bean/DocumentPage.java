package com.pelvelix.newlabelprint.document.bean;

/**
 * One rendered page of a PDF: its index, the image file and the document's page count.
 */
public class DocumentPage {
    private final int index;
    private final String path;
    private final int pageCount;

    public DocumentPage(int index, String path, int pageCount) {
        this.index = index;
        this.path = path;
        this.pageCount = pageCount;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public int getPageCount() {
        return pageCount;
    }
}
