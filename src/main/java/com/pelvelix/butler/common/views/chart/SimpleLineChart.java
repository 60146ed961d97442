/*
 * Custom view that draws a single-series line chart: a header with a two-dot legend and a title,
 * left and bottom axes with value ticks and item labels, a smoothed curve, a gradient fill under
 * it, and circular point markers. setDataList stores the items and derives the padded
 * minValue/maxValue range that onDraw maps onto the plot height. setColorPrimary and setTitle
 * change state and request a redraw. onDraw works with its origin at the plot's bottom-left corner
 * and y negative upward, using nested save/restore pairs so each stage starts from that origin.
 * Items are plotted in order until the first one whose value is null.
 */
package com.pelvelix.butler.common.views.chart;

import app.ui.AppUtils;
import app.ui.DensityUtil;
import app.common.Logger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import model.ChartData;

import com.pelvelix.butler.common.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleLineChart extends View {

    private Paint linePaint;
    private TextPaint titlePaint;
    private TextPaint labelPaint;
    private Paint pointPaint;
    private Paint gridPaint;
    private Paint gradientPaint;
    private Paint axisPaint;
    /**
     * 标题栏中的图例
     */
    private Paint legendDotPaint;

    /**
     * One x-axis slot per item, in list order. setDataList stores the caller's list as is, so
     * later edits to it show on redraw, but minValue and maxValue stay as computed until
     * setDataList runs again.
     */
    private List<ChartData> dataList = new ArrayList<>();

    /**
     * Bottom of the y range. It is set only by setDataList, padded down by 10 and held at 0 or
     * above.
     */
    private float minValue = 0f;

    /**
     * Top of the y range. A value equal to it reaches the top of the plot area.
     */
    private float maxValue = 0f;

    private int primaryColor = Color.RED;

    private int backgroundColor = Color.WHITE;

    private String title = "标题";

    private float legendRadius = 0f;

    private float leftPadding = 0f;

    private float titleGap = 0f;

    private float pointRadius = 0f;

    private float labelGap = 0f;

    /**
     * Band at the top for the legend and title. The plot area spans from here down to bottomMargin
     * above the view's bottom.
     */
    private float headerHeight = 0f;

    private float leftMargin = 0f;

    private float rightMargin = 0f;

    private float bottomMargin = 0f;

    private float tickLength = 0f;

    /**
     * Number of labelled y ticks. The lowest sits one step above the axis, so minValue itself gets
     * no label.
     */
    private int yTickCount = 5;

    public SimpleLineChart(Context context) {
        super(context);
        initPaints();
    }

    public SimpleLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Converts every dp/sp size to pixels once and builds the paints. onDraw resets the colours of
     * pointPaint and legendDotPaint on each draw.
     */
    private void initPaints() {
        legendRadius = DensityUtil.dp2px(getContext(), 5f);
        headerHeight = DensityUtil.dp2px(getContext(), 42f);
        leftPadding = DensityUtil.dp2px(getContext(), 14f);
        titleGap = DensityUtil.dp2px(getContext(), 7f);
        tickLength = DensityUtil.dp2px(getContext(), 8f);
        pointRadius = DensityUtil.dp2px(getContext(), 5f);
        labelGap = DensityUtil.dp2px(getContext(), 3f);
        leftMargin = DensityUtil.dp2px(getContext(), 55f);
        rightMargin = DensityUtil.dp2px(getContext(), 10f);
        bottomMargin = DensityUtil.dp2px(getContext(), 25f);
        legendDotPaint = new Paint();
        legendDotPaint.setColor(primaryColor);
        legendDotPaint.setAntiAlias(true);
        legendDotPaint.setStyle(Paint.Style.FILL);

        // 点画笔
        pointPaint = new Paint();
        pointPaint.setColor(primaryColor);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        // 渐变背景画笔
        gradientPaint = new Paint();
        gradientPaint.setColor(primaryColor);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);

        // 标题画笔
        titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextSize(DensityUtil.sp2px(getContext(), 16f));
        titlePaint.setColor(AppUtils.getColorValue(R.color.common_color_333333));

        // 坐标标签画笔
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 10f));
        labelPaint.setColor(AppUtils.getColorValue(R.color.common_color_5b6068));

        // 刻度线画笔
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1f));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#30333333"));

        // 折线画笔
        linePaint = new Paint();
        linePaint.setColor(primaryColor);
        linePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 2f));
        linePaint.setStyle(Paint.Style.STROKE);
        // This later call wins, so the curve uses the dark resource colour until setColorPrimary
        // replaces it.
        linePaint.setColor(AppUtils.getColorValue(R.color.common_color_333333));

        // 坐标轴线画笔
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1f));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.parseColor("#30333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For an empty list not even the background or axes are drawn.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        final int dataCount = dataList.size();
        canvas.drawColor(backgroundColor);

        final float width = getMeasuredWidth();
        final float height = getMeasuredHeight();

        legendDotPaint.setColor(primaryColor);
        canvas.drawCircle(leftPadding + legendRadius, headerHeight / 2, legendRadius, legendDotPaint);
        // The mask keeps RGB and ANDs the alpha with 0x45, so an opaque primary becomes a faded
        // copy for the second dot. That dot overlaps the first, one radius to the right.
        legendDotPaint.setColor(primaryColor & 0x45ffffff);
        canvas.drawCircle(leftPadding + legendRadius + legendRadius, headerHeight / 2, legendRadius, legendDotPaint);

        // The title starts just past the second dot's right edge (its centre is at leftPadding +
        // 2r, its edge at + 3r). The baseline offset centres the text height within the header.
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // 绘制折线图标题
        canvas.drawText(title, leftPadding + legendRadius * 2 + legendRadius + titleGap, headerHeight / 2 + fontHeight / 2 - fontMetrics.bottom, titlePaint);

        // Outer save, matched by the final restore. Everything after the translate below is in
        // plot coordinates.
        canvas.save();
        // 移动到左下角,准备绘制坐标轴线
        canvas.translate(leftMargin, height - bottomMargin);
        // 绘制x轴线
        canvas.drawLine(0, 0, width - leftMargin - rightMargin, 0, axisPaint);
        // 绘制y轴线
        canvas.drawLine(0, 0, 0, -(height - bottomMargin - headerHeight), axisPaint);


        canvas.save();

        // 绘制y轴刻度及数值
        fontMetrics = labelPaint.getFontMetrics();
        fontHeight = fontMetrics.bottom - fontMetrics.top;

        final float validWidth = width - leftMargin - rightMargin;
        final float validHeight = height - bottomMargin - headerHeight;
        // Example: validHeight 400 with 5 ticks gives lineGap 80. With minValue 25 and maxValue
        // 70, tickGap is 9 and the labels read 34.0, 43.0, 52.0, 61.0, 70.0 from bottom to top.
        final float lineGap = validHeight / yTickCount;
        final float tickGap = (maxValue - minValue) / yTickCount;
        for (int i = 0; i < yTickCount; i++) {
            String label = minValue + (i + 1) * tickGap + "";
            float textWidth = labelPaint.measureText(label);
            // The translate accumulates, so tick i sits (i + 1) * lineGap above the axis and the
            // last one at the top of the plot area.
            canvas.translate(0, -lineGap);
            // 绘制以label.x0.y为基线,向左绘制
            canvas.drawLine(0, 0, -tickLength, 0, gridPaint);
            // Right-aligned left of the tick, with the baseline shifted so the text centres on the
            // tick vertically.
            canvas.drawText(label, -textWidth - tickLength - labelGap, fontHeight / 2 - fontMetrics.bottom, labelPaint);
        }

        canvas.restore();
        canvas.save();

        // 绘制标签刻度
        final float rawGap = validWidth / dataCount;
        for (int i = 0; i < dataCount; i++) {
            ChartData data = dataList.get(i);
            String label = data.getLabel();
            float textWidth = labelPaint.measureText(label);
            // The translate accumulates, so for item i the origin sits at the slot's right edge,
            // (i + 1) * rawGap. The label's x offset then puts its centre at (i + 0.5) * rawGap.
            canvas.translate(rawGap, 0);
            // 标签居中绘制在刻度下方
            canvas.drawText(label, -textWidth - (rawGap - textWidth) / 2, tickLength + labelGap + fontHeight - fontMetrics.bottom, labelPaint);
            canvas.drawLine(0, 0, 0, tickLength, gridPaint);
        }

        canvas.restore();
        canvas.save();
        // 折线路径
        Path path = new Path();
        // 每个数据点的中心点坐标
        // 初始化点坐标
        Float lastPointRawX = null;
        // Previous plotted point. After the loop it is the last one drawn, or null if the first
        // value was null.
        Float lastPointRawY = null;

        // Point two steps back, used for the first control point's tangent.
        Float lineLastPointRawX = null;
        Float lineLastPointRawY = null;

        for (int i = 0; i < dataCount; i++) {
            ChartData data = dataList.get(i);
            // Stopping at the first null means later items are neither plotted nor joined, even if
            // their values are set.
            if (data.getValue() == null) {
                // 数据为空不进入绘制
                break;
            }
            // scale runs from 0 at minValue to 1 at maxValue. After setDataList the range is at
            // least 10 wide. y is negated because up is negative after the translate.
            float num = data.getValue();
            // 缩放比例
            float scale = (num - minValue) / (maxValue - minValue);
            // 数据点中心点x坐标
            float pointRawX = rawGap / 2 + i * rawGap;
            // 数据点中心点y坐标
            float pointRawY = -scale * validHeight;

            // The first point only starts the path. Each later point adds one cubic segment from
            // the previous point.
            if (i == 0) {
                path.moveTo(pointRawX, pointRawY);
            } else {
                Float lineRawX = null;
                Float lineRawY = null;
                // The next point sets the outgoing tangent. When there is none, or its value is
                // null, the current point stands in, which flattens the curve's end.
                if (i < dataCount - 1) {
                    // 不是最后一个数据点,预处理计算下一个点的坐标
                    ChartData data1 = dataList.get(i + 1);
                    if (data1.getValue() != null) {
                        num = data1.getValue();
                        scale = (num - minValue) / (maxValue - minValue);
                        // 下一个数据点中心点y坐标
                        lineRawY = -scale * validHeight;
                        // 下一个数据点中心点x坐标
                        lineRawX = rawGap / 2 + (i + 1) * rawGap;
                    }
                }

                if (lineRawY == null) {
                    lineRawX = pointRawX;
                    lineRawY = pointRawY;
                }

                // At i == 1 there is no point two back, so the previous point stands in.
                if(lineLastPointRawX == null){
                    lineLastPointRawX = lastPointRawX;
                    lineLastPointRawY = lastPointRawY;
                }

                // Catmull-Rom style control points scaled by 0.2: c1 = prev + 0.2 * (cur -
                // prevprev) and c2 = cur - 0.2 * (next - prev). With points (50,-100), (150,-200),
                // (250,-100) at i = 1, c1 = (70,-120) and c2 = (110,-200), so the curve meets the
                // middle peak with a level tangent.
                float controlScale = 0.2f;
                path.cubicTo(lastPointRawX + controlScale * (pointRawX - lineLastPointRawX), lastPointRawY + controlScale * (pointRawY - lineLastPointRawY),
                        pointRawX - controlScale * (lineRawX - lastPointRawX), pointRawY - controlScale * (lineRawY - lastPointRawY),
                        pointRawX, pointRawY);
            }

            // The last loop draws these markers again after the fill and line, so they end up on
            // top.
            pointPaint.setColor(primaryColor);
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(pointRawX, pointRawY, pointRadius, pointPaint);
            // 绘制白色描边
            pointPaint.setColor(Color.WHITE);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1.5f));
            canvas.drawCircle(pointRawX, pointRawY, pointRadius, pointPaint);

            // Shift the history first: the previous point becomes the one two back, then the
            // current point becomes the previous.
            lineLastPointRawX = lastPointRawX;
            lineLastPointRawY = lastPointRawY;
            lastPointRawX = pointRawX;
            lastPointRawY = pointRawY;
        }

        canvas.restore();
        canvas.save();

        // 没有绘制任何数据点时不绘制渐变背景
        if (lastPointRawX != null) {
            // 计算渐变背景区域
            // path 下面的区域
            Path gradientPath = new Path(path);
            // Going from the last point down to the axis, back along it to the first point's x
            // (rawGap / 2), and closing gives the region between the curve and the x axis.
            gradientPath.lineTo(lastPointRawX, 0);
            gradientPath.lineTo(rawGap / 2, 0);
            gradientPath.close();
            // The clip limits the full-plot rectangle below to that region.
            canvas.clipPath(gradientPath);

            // 渐变背景色
            LinearGradient gradient = new LinearGradient(0, -validHeight, 0, 0, primaryColor, primaryColor & 0x00ffffff, Shader.TileMode.MIRROR);
            // Rebuilt on every draw because it spans validHeight. It fades from the primary colour
            // at the plot top to the same colour with zero alpha at the axis.
            gradientPaint.setShader(gradient);
            canvas.drawRect(0, -validHeight, validWidth, 0, gradientPaint);
        }

        // Removes the clip. The outer translate still applies, so the path below is stroked in
        // plot coordinates.
        canvas.restore();
        // 绘制折线
        canvas.drawPath(path, linePaint);

        // Repeats the marker pass with the same coordinates and the same stop at the first null,
        // so markers sit above the fill and line.
        canvas.save();

        // 再绘制点
        for (int i = 0; i < dataCount; i++) {
            ChartData data = dataList.get(i);
            if (data.getValue() == null) {
                // 数据为空不进入绘制
                break;
            }
            float num = data.getValue();
            // 缩放比例
            float scale = (num - minValue) / (maxValue - minValue);
            // 数据点中心点x坐标
            float pointRawX = rawGap / 2 + i * rawGap;
            // 数据点中心点y坐标
            float pointRawY = -1 * scale * validHeight;

            pointPaint.setColor(primaryColor);
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(pointRawX, pointRawY, pointRadius, pointPaint);
            // 绘制白色描边
            pointPaint.setColor(Color.WHITE);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1.5f));
            canvas.drawCircle(pointRawX, pointRawY, pointRadius, pointPaint);
        }

        canvas.restore();
        // Matches the outer save before the translate, returning the canvas to its state on entry.
        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing, so with wrap_content the chart takes all the space offered.
        // Nothing here depends on the data.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Legend, fill and marker colours are read from primaryColor at draw time. The line paint
     * changes only here.
     */
    public void setColorPrimary(int color) {
        this.primaryColor = color;
        linePaint.setColor(color);
        pointPaint.setColor(color);
        invalidate();
    }

    public void setDataList(List<ChartData> list) {
        // A null list becomes empty, which onDraw treats as nothing to draw.
        if (list == null) {
            list = new ArrayList<>();
        }

        this.dataList = list;
        this.minValue = 0f;
        this.maxValue = 0f;

        // Null values are skipped. Since max starts at 0, it never falls below 0.
        for (ChartData data : list) {
            if(data.getValue() == null){
                continue;
            }
            this.maxValue = Math.max(this.maxValue,data.getValue());
        }

        // min starts from max so the following pass can only lower it.
        this.minValue = this.maxValue;

        for (ChartData data : list) {
            if(data.getValue() == null){
                continue;
            }
            this.minValue = Math.min(this.minValue,data.getValue());
        }

        Logger.log("SimpleLineChart",String.format("before minValue:%f, maxValue:%f",minValue,maxValue));

        // Pad both ends by 10, holding min at 0 or above. Values 35, 60, 48 give 25 to 70. Values
        // 3 and 8 give 0 to 18. All null gives 0 to 10.
        minValue -= 10;
        maxValue += 10;

        if (minValue < 0) {
            minValue = 0;
        }

        Logger.log("SimpleLineChart",String.format("after minValue:%f, maxValue:%f",minValue,maxValue));

        invalidate();
    }

    public void setTitle(String title) {
        // Shown in the header after the legend dots on the next draw.
        this.title = title;
        invalidate();
    }
}
