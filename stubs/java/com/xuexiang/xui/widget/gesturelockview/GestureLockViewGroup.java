// Stand-in for the XUI library's GestureLockViewGroup: only the members this app calls.
package com.xuexiang.xui.widget.gesturelockview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import gesture.OnAttemptsExceededListener;
import gesture.OnGestureDrawnListener;
import gesture.OnPasswordSetListener;

/**
 * A 3x3 pattern lock. With no saved pattern the first drawing (if the setting listener accepts its
 * length) must be repeated once to be saved; afterwards each drawing is checked against the saved
 * pattern, and after the allowed number of wrong drawings the attempts listener is told.
 * The pattern is kept in the app's SharedPreferences "xui_gesture_lock".
 */
public class GestureLockViewGroup extends View {

    static final String PREFS = "xui_gesture_lock";
    static final String KEY_PASSWORD = "password";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private float touchX, touchY;
    private String firstDrawing;
    private int maxAttempts = Integer.MAX_VALUE;
    private int failures;
    private OnGestureDrawnListener drawnListener;
    private OnPasswordSetListener settingListener;
    private OnAttemptsExceededListener exceededListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(6);
    }

    public void setGestureEventListener(OnGestureDrawnListener listener) {
        drawnListener = listener;
    }

    public void setGesturePasswordSettingListener(OnPasswordSetListener listener) {
        settingListener = listener;
    }

    /** Allowed wrong drawings before the listener is told. */
    public void setGestureUnmatchedExceedListener(int maxAttempts, OnAttemptsExceededListener listener) {
        this.maxAttempts = maxAttempts;
        this.exceededListener = listener;
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isPasswordSet() {
        return prefs().contains(KEY_PASSWORD);
    }

    public void clearPassword() {
        prefs().edit().remove(KEY_PASSWORD).apply();
        firstDrawing = null;
        failures = 0;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private int hit(float x, float y) {
        float c = cell();
        if (c <= 0) return -1;
        int col = (int) (x / c), row = (int) (y / c);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float cx = (col + 0.5f) * c, cy = (row + 0.5f) * c;
        return Math.hypot(x - cx, y - cy) <= c * 0.35f ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int h = hit(touchX, touchY);
                if (h >= 0 && !path.contains(h)) path.add(h);
                break;
            case MotionEvent.ACTION_UP:
                if (!path.isEmpty()) onPatternDone(patternOf(path));
                path.clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private static String patternOf(List<Integer> p) {
        StringBuilder sb = new StringBuilder();
        for (int i : p) sb.append(i);
        return sb.toString();
    }

    /** Handles one finished drawing given as the string of touched cell indexes 0..8. */
    void onPatternDone(String pattern) {
        if (!isPasswordSet()) {
            if (firstDrawing == null) {
                if (settingListener == null || settingListener.checkLength(pattern.length())) {
                    firstDrawing = pattern;
                }
            } else if (firstDrawing.equals(pattern)) {
                prefs().edit().putString(KEY_PASSWORD, pattern).apply();
                firstDrawing = null;
                if (settingListener != null) settingListener.onSuccess();
            } else {
                firstDrawing = null;
                if (settingListener != null) settingListener.onFailure();
            }
            return;
        }
        boolean matched = pattern.equals(prefs().getString(KEY_PASSWORD, null));
        failures = matched ? 0 : failures + 1;
        if (drawnListener != null) drawnListener.onDrawn(matched);
        if (!matched && failures >= maxAttempts && exceededListener != null) {
            exceededListener.onExceeded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = cell();
        // This stub draws all nine cells and the path itself on one plain View with fixed colours,
        // whereas the XUI GestureLockViewGroup is a RelativeLayout that holds one child view per
        // cell.
        for (int i = 0; i < 9; i++) {
            paint.setStyle(path.contains(i) ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(path.contains(i) ? Color.parseColor("#1E88E5") : Color.GRAY);
            canvas.drawCircle((i % 3 + 0.5f) * c, (i / 3 + 0.5f) * c, c * 0.25f, paint);
        }
        paint.setColor(Color.parseColor("#1E88E5"));
        for (int i = 1; i < path.size(); i++) {
            int a = path.get(i - 1), b = path.get(i);
            canvas.drawLine((a % 3 + 0.5f) * c, (a / 3 + 0.5f) * c, (b % 3 + 0.5f) * c, (b / 3 + 0.5f) * c, paint);
        }
    }
}
