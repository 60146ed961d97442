/*
 * Robolectric shadows stand in for PdfRenderer and its Page. The renderer's constructor reads the
 * whole descriptor into one PDFBox document. Each page takes that document from its renderer's
 * shadow, and render draws the page with PDFBox and lays the result over the bitmap's existing
 * pixels. A renderer must exist before any of its pages, because a page's constructor looks up the
 * document through the renderer. Closing the renderer closes the document that all its pages draw
 * from. A page's close releases nothing.
 */
package com.pelvelix.newlabelprint.document;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the platform's native PDF reader behind android.graphics.pdf.PdfRenderer (pdfium),
 * which does not run under Robolectric: PDFBox reads the document and draws a page over the
 * bitmap's pixels through the given matrix (page points to pixels), clearing nothing, as pdfium
 * does. Only the members the app calls (through com.shockwave.pdfium.PdfiumCore).
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {

    /**
     * The real PdfRenderer that this shadow backs; it is passed to each page's constructor so the
     * page can reach this shadow again.
     */
    @RealObject
    private PdfRenderer renderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads every byte from the descriptor's current position into memory; if PDFBox cannot
        // parse them, the constructor throws IOException.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Creates the page through the real Page constructor by reflection, which Robolectric
        // routes to PageStandIn's __constructor__ with this renderer and the index; the index is
        // not range-checked here.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        // Closes the one PDFBox document that every page opened from this renderer reads from.
        document.close();
    }

    /** A page: its size in points (turned as the page is shown) and its drawing. */
    @Implements(PdfRenderer.Page.class)
    public static class PageStandIn {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Uses the renderer's document instead of loading another, so a page can be measured
            // or drawn only while its renderer is open.
            document = ((PdfRendererStandIn) Shadow.extract(renderer)).document;
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            PDPage page = document.getPage(index);
            // When a page is turned 90 or 270 degrees, the crop box's sides swap: a 595x842 box
            // with rotation 90 reports width 842. The cast truncates, so 595.3 becomes 595.
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected int getHeight() {
            PDPage page = document.getPage(index);
            // Mirrors getWidth: at rotation 0 or 180 this is the crop box height, otherwise its
            // width.
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            // The layer is the size of the whole bitmap, so the matrix alone maps page points to
            // bitmap pixels.
            int w = destination.getWidth();
            int h = destination.getHeight();
            // the page on a clear layer (PDFBox clears the page's box first), then laid over the bitmap
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = layer.createGraphics();
            // A transparent background leaves everything the page does not paint transparent, so
            // the bitmap shows through after compositing.
            g.setBackground(new java.awt.Color(0, true));
            // A null clip leaves the whole bitmap drawable.
            if (destClip != null) g.clipRect(destClip.left, destClip.top, destClip.width(), destClip.height());
            float[] m = new float[9];
            transform.getValues(m);
            // Android's 3x3 values are reordered into AWT's (m00, m10, m01, m11, m02, m12), and
            // the perspective row is dropped. For example, scale 2 with translation (10, 0)
            // becomes AffineTransform(2, 0, 0, 2, 10, 0).
            g.transform(new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y], m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y],
                    m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]));
            // The scale is 1 because g's transform already carries the point-to-pixel scaling. The
            // print render mode selects PDFBox's PRINT destination, and any other mode selects
            // VIEW.
            new PDFRenderer(document).renderPageToGraphics(index, g, 1, 1,
                    renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
            g.dispose();
            BufferedImage under = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            // This is under's own backing array, so getPixels fills the image directly, and
            // drawing onto under later changes the same array.
            int[] pixels = ((DataBufferInt) under.getRaster().getDataBuffer()).getData();
            // The bitmap and a TYPE_INT_ARGB image both hold one ARGB int per pixel with stride w,
            // so the array passes between them unchanged.
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            // Source-over drawing: the page covers the bitmap where it painted, and the old pixels
            // remain everywhere else.
            under.createGraphics().drawImage(layer, 0, 0, null);
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        /**
         * Nothing to release, because the document belongs to the renderer.
         */
        @Implementation
        protected void close() {
        }
    }
}
