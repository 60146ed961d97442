/*
 * Plain holder for a PDF URL string and an accompanying tip string, each with a getter and setter.
 */
package com.pelvelix.newlabelprint.document.bean;

public class ConvertPdf {
    private String pdfUrl;

    private String tip;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
