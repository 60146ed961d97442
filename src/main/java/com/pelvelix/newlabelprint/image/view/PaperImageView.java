package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of paper with card-sized images on it (a certificate copy): the images are placed one
 * under the other, centred. The view shows the sheet; getBitmap renders it at the printer's
 * resolution; a tap on an image reports its index.
 */
public class PaperImageView extends View {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private static final float MM_PER_INCH = 25.4f;

    private float paperWidth = 210;
    private float paperHeight = 297;
    private float itemWidth = 86;
    private float itemHeight = 54;
    private int dpi = 203;
    private int borderPadding = 0;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnItemClickListener listener;

    public PaperImageView(Context context) {
        this(context, null);
    }

    public PaperImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paper and image sizes in millimetres, the printer's dots per inch, and the padding in pixels
     * kept around the sheet on screen.
     */
    public void configure(int paperWidth, int paperHeight, int itemWidth, int itemHeight, int dpi, int borderPadding) {
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.dpi = dpi;
        this.borderPadding = borderPadding;
        invalidate();
    }

    public void setPathList(List<String> paths) {
        bitmaps.clear();
        if (paths != null) {
            for (String path : paths) {
                bitmaps.add(BitmapFactory.decodeFile(path));
            }
        }
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Slot index in millimetres on the sheet: centred, with one image height of space above the
     * first and half of it between images.
     */
    RectF getItemRectMm(int index) {
        float left = (paperWidth - itemWidth) / 2f;
        float top = itemHeight + index * (itemHeight * 1.5f);
        return new RectF(left, top, left + itemWidth, top + itemHeight);
    }

    private void drawSheet(Canvas canvas, float left, float top, float pxPerMm) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + paperWidth * pxPerMm, top + paperHeight * pxPerMm, paint);
        for (int i = 0; i < bitmaps.size(); i++) {
            RectF mm = getItemRectMm(i);
            RectF dst = new RectF(left + mm.left * pxPerMm, top + mm.top * pxPerMm,
                    left + mm.right * pxPerMm, top + mm.bottom * pxPerMm);
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, dst, paint);
            } else {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(dst, paint);
            }
        }
    }

    private float screenPxPerMm() {
        float w = (getWidth() - 2f * borderPadding) / paperWidth;
        float h = (getHeight() - 2f * borderPadding) / paperHeight;
        return Math.max(0f, Math.min(w, h));
    }

    private float screenLeft(float pxPerMm) {
        return (getWidth() - paperWidth * pxPerMm) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF5, 0xF5, 0xF5));
        float pxPerMm = screenPxPerMm();
        drawSheet(canvas, screenLeft(pxPerMm), borderPadding, pxPerMm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float pxPerMm = screenPxPerMm();
            if (pxPerMm > 0) {
                float x = (event.getX() - screenLeft(pxPerMm)) / pxPerMm;
                float y = (event.getY() - borderPadding) / pxPerMm;
                for (int i = 0; i < bitmaps.size(); i++) {
                    if (getItemRectMm(i).contains(x, y)) {
                        if (listener != null) {
                            listener.onItemClick(i);
                        }
                        performClick();
                        break;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The sheet at the printer's resolution, white with the images in their slots.
     */
    public Bitmap getBitmap() {
        float pxPerMm = dpi / MM_PER_INCH;
        Bitmap bitmap = Bitmap.createBitmap(Math.round(paperWidth * pxPerMm), Math.round(paperHeight * pxPerMm),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        drawSheet(new Canvas(bitmap), 0, 0, pxPerMm);
        return bitmap;
    }
}
