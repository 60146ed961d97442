// Stand-in for PdfiumAndroid (com.shockwave.pdfium, native): the members this app calls, over Android's PdfRenderer.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

/** An open document (the renderer and the page currently open). */
public class PdfDocument {
    final ParcelFileDescriptor fd;
    final PdfRenderer renderer;
    PdfRenderer.Page page;

    PdfDocument(ParcelFileDescriptor fd, PdfRenderer renderer) {
        this.fd = fd;
        this.renderer = renderer;
    }
}
