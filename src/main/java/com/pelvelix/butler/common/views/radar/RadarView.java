/*
 * Draws a radar chart centred in the view: five nested polygon rings with alternating fills, a
 * spoke and a label for each item, and a filled polygon built from the items' values. initPaints
 * fixes the radius, sizes and paints once at construction. setDataList replaces the items and asks
 * for a redraw, and onDraw rebuilds every path from dataList on each pass. The ring, label and
 * value passes all place vertex i at the same angle, so spokes, labels and value points line up on
 * shared axes.
 */
package com.pelvelix.butler.common.views.radar;

import app.ui.AppUtils;
import app.ui.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import model.ChartItem;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {


    /**
     * Outer ring radius in pixels. initPaints sets it once from 100dp, and the view's measured
     * size never changes it.
     */
    private float radius = 0.f;
    private List<ChartItem> dataList = new ArrayList<>();
    private Paint pointPaint;

    private Paint gridPaint;

    private Paint ringPaint;

    private Paint outlinePaint;
    private Paint dataFillPaint;
    private float pointRadius = 0;
    private TextPaint labelPaint;
    private float labelOffset;

    /**
     * Fractions of radius for each ring, innermost first. ringColors holds the fill for the ring
     * at the same index.
     */
    private float[] ringScales = {0.32f, 0.49f, 0.66f, 0.83f, 1.f};
    private int[] ringColors = {Color.parseColor("#90EBEBEB"),
            Color.WHITE, Color.parseColor("#90EBEBEB"),
            Color.WHITE, Color.parseColor("#90EBEBEB")
    };

    public RadarView(Context context) {
        super(context);
        initPaints();
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        radius = (float) DensityUtil.dp2px(getContext(), 100);
        pointRadius = (float) DensityUtil.dp2px(getContext(), (float) 2.5);
        labelOffset = DensityUtil.dp2px(getContext(), 5);
        pointPaint = new Paint();
        pointPaint.setColor(AppUtils.getColorValue(com.pelvelix.butler.common.R.color.common_color_blue));
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1f));
        gridPaint.setColor(Color.parseColor("#ffdddddd"));
        gridPaint.setStyle(Paint.Style.STROKE);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 2f));
        outlinePaint.setColor(AppUtils.getColorValue(com.pelvelix.butler.common.R.color.common_color_blue));
        outlinePaint.setStyle(Paint.Style.STROKE);

        dataFillPaint = new Paint();
        dataFillPaint.setAntiAlias(true);
        dataFillPaint.setColor(Color.parseColor("#900D99FF"));
        dataFillPaint.setStyle(Paint.Style.FILL);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 12f));
        labelPaint.setColor(Color.parseColor("#5B6068"));
        labelPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A polygon needs at least three vertices. setDataList turns null into an empty list, so a
        // null list also stops here and nothing is drawn.
        if (dataList == null || dataList.size() < 3) {
            return;
        }
        float centerX = getMeasuredWidth() / 2;
        float centerY = getMeasuredHeight() / 2;
        int numberOfItems = dataList.size();
        // Everything drawn below uses coordinates relative to the view's centre. The restore at
        // the end undoes the translate.
        canvas.save();
        canvas.translate(centerX, centerY);
        // Rings are drawn from the outermost to the innermost, so each smaller fill paints over
        // the larger one and leaves bands of alternating color.
        for (int j = ringScales.length - 1; j >= 0; j--) {
            float scale = ringScales[j];
            float ringRadius = radius * scale;

            Path ring = new Path();
            for (int i = 0; i < numberOfItems; i++) {
                // The angle is i/n of a full turn plus a half turn, with x from sin and y from cos.
                // With 4 items the vertices are (0,-r), (-r,0), (0,r), (r,0), so vertex 0 points up
                // because screen y grows downward.
                double angle = i / (numberOfItems * 1.f) * Math.PI * 2 + Math.PI;
                float x = (float) (ringRadius * Math.sin(angle));
                float y = (float) (ringRadius * Math.cos(angle));
                if (i == 0) {
                    ring.moveTo(x, y);
                } else {
                    ring.lineTo(x, y);
                }
            }
            ring.close();
            ringPaint.setColor(ringColors[j]);
            canvas.drawPath(ring, ringPaint);
            // The stroke pass draws each ring's grid border on top of its own fill.
            canvas.drawPath(ring, gridPaint);
        }
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        // Full text height, used to centre a label vertically when its spoke lies close to the
        // horizontal.
        float faH = (fontMetrics.bottom - fontMetrics.top);
        for (int i = 0; i < numberOfItems; i++) {
            ChartItem item = dataList.get(i);
            double angle = i / (numberOfItems * 1.f) * Math.PI * 2 + Math.PI;
            float x = (float) (radius * Math.sin(angle));

            float y = (float) (radius * Math.cos(angle));
            canvas.drawLine(0, 0, x, y, gridPaint);

            float faW = labelPaint.measureText(item.getLabel());
            float dX = 0;
            float dY = 0;

            // Horizontal placement: the label starts right of the vertex on the right side, ends
            // left of it on the left side, and is centred on it when x is within 5 px of the
            // centre line. With 4 items, vertex 1 sits at (-r, 0), so its label ends labelOffset
            // to the left of it and is centred vertically.
            if (x > 5) {
                dX = x + labelOffset;

            } else if (x < -5) {
                dX = x - labelOffset - faW;
            } else if (x >= -5 && x <= 5) {
                dX = -faW / 2;
            }

            // Placement works through the text baseline. For a vertex below the centre,
            // subtracting fontMetrics.top puts the text's top under the vertex. For a vertex above
            // it, subtracting fontMetrics.bottom keeps the descenders above the vertex.
            if (y >= 5) {
                dY = (y + labelOffset) - fontMetrics.top;
            } else if (y < -5) {
                dY = (y - labelOffset) - fontMetrics.bottom;
            } else if (y >= -5 && y <= 5) {
                dY = -faH / 2;
            }

            canvas.drawText(item.getLabel(), dX, dY, labelPaint);
        }

        Path value = new Path();

        for (int i = 0; i < numberOfItems; i++) {
            ChartItem item = dataList.get(i);

            double angle = i / (numberOfItems * 1.f) * Math.PI * 2 + Math.PI;
            // Values are treated as percentages of the outer radius and capped at 1. A value of 50
            // puts the point halfway out, and 150 puts it on the outer ring.
            float v = item.getValue() / 100.f;
            if (v > 1) {
                v = 1;
            }
            double v1 = v * radius;
            float x = (float) (v1 * Math.sin(angle));
            float y = (float) (v1 * Math.cos(angle));
            // Each dot is drawn as its vertex joins the path, so the dots sit under the value
            // polygon that is drawn afterward.
            canvas.drawCircle(x, y, pointRadius, pointPaint);
            if (i == 0) {
                value.moveTo(x, y);
            } else {
                value.lineTo(x, y);
            }
        }
        value.close();
        // The fill is drawn before the outline so the outline stays on top of it.
        canvas.drawPath(value, dataFillPaint);
        canvas.drawPath(value, outlinePaint);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the given list itself and redraws. A null list becomes an empty list, which onDraw
     * skips.
     */
    public void setDataList(List<ChartItem> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;

        invalidate();
    }
}
