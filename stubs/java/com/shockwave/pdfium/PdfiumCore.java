// Stand-in for PdfiumAndroid (com.shockwave.pdfium, native): the members this app calls, over Android's PdfRenderer.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.IOException;

/** Page sizes are in pixels at the screen's density (PDF points x dpi / 72), as Pdfium gives them. */
public class PdfiumCore {
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Opens the document; password-protected files are not supported by PdfRenderer. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        return new PdfDocument(fd, new PdfRenderer(fd));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.renderer.getPageCount();
    }

    private PdfRenderer.Page page(PdfDocument doc, int index) {
        if (doc.page != null && doc.page.getIndex() == index) return doc.page;
        if (doc.page != null) doc.page.close();
        doc.page = doc.renderer.openPage(index);
        return doc.page;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        PdfRenderer.Page p = page(doc, index);
        return new Size(p.getWidth() * dpi / 72, p.getHeight() * dpi / 72);
    }

    public long openPage(PdfDocument doc, int index) {
        page(doc, index);
        return index;
    }

    /** Draws the page scaled into (startX, startY, drawSizeX, drawSizeY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        PdfRenderer.Page p = page(doc, index);
        Matrix m = new Matrix();
        m.postScale(drawSizeX / (float) p.getWidth(), drawSizeY / (float) p.getHeight());
        m.postTranslate(startX, startY);
        p.render(bitmap, null, m, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, index, startX, startY, drawSizeX, drawSizeY, false);
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.page != null) doc.page.close();
        doc.page = null;
        doc.renderer.close();
        try {
            doc.fd.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
