package com.pelvelix.newlabelprint.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the platform's native PDF writer behind android.graphics.pdf.PdfDocument, which
 * Robolectric does not carry: each started page is drawn on a raster of its size, and the document
 * is written as a plain PDF with one empty page of that size per page (the drawn content is not kept).
 */
@Implements(PdfDocument.class)
public class PdfWriterStandIn {

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, List<Bitmap>> DOCUMENTS = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreateDocument() {
        long document = NEXT.getAndIncrement();
        DOCUMENTS.put(document, new ArrayList<>());
        return document;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        DOCUMENTS.get(document).add(page);
        // the page's canvas, native under either graphics mode, as the native writer hands out
        return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster",
                ClassParameter.from(long.class, ReflectionHelpers.callInstanceMethod(page, "getNativeInstance")));
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages = DOCUMENTS.get(document);
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[");
        for (int i = 0; i < pages.size(); i++) pdf.append(i + 3).append(" 0 R ");
        pdf.append("]/Count ").append(pages.size()).append(">> endobj\n");
        for (int i = 0; i < pages.size(); i++) {
            pdf.append(i + 3).append(" 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 ")
                    .append(pages.get(i).getWidth()).append(' ').append(pages.get(i).getHeight()).append("]>> endobj\n");
        }
        pdf.append("trailer <</Root 1 0 R>>\n%%EOF\n");
        out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void nativeClose(long document) {
        DOCUMENTS.remove(document);
    }

    /** A page's canvas has no native side here, so finishing the page only lets go of it. */
    @Implements(className = "android.graphics.pdf.PdfDocument$Page")
    public static class PageStandIn {
        @RealObject
        private Object page;

        @Implementation
        protected void finish() {
            ReflectionHelpers.setField(page, "mCanvas", null);
        }
    }
}
