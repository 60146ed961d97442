/*
 * An AppCompatEditText that shows one compound drawable on a chosen side, swaps it for a second
 * drawable when checked, and thickens its text by stroking the glyph outlines. It registers itself
 * as its own text watcher, focus listener and editor-action listener, and forwards these events to
 * an optional EditCallback and FocusCallback. Styled attributes are read once in init, which every
 * constructor calls after the superclass is set up.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorvivia.common.R;

public class DrawableEditTextView extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Drawable bounds in pixels; both must be positive to override the drawable's intrinsic size.
     */
    private int width = 0;
    private int height = 0;
    private float textWeight = 0F;
    private int drawablePadding = 0;
    private Drawable drawable;
    private Drawable checkDrawable;
    private boolean checked = false;
    /**
     * 0 is left, 1 top, 2 right, 3 bottom; any other value shows no drawable.
     */
    private int drawableLocation = 0;
    private EditCallback callback;
    private FocusCallback focusCallback;

    /**
     * Turns null or empty into "", so callbacks never receive null.
     */
    private String nonEmptyText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * FILL_AND_STROKE with textWeight as the stroke width draws each glyph's outline on top of its
     * fill, making the text heavier as the weight grows.
     */
    private void applyStrokePaint() {
        Paint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(textWeight);
    }

    public DrawableEditTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DrawableEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet){
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet,
                    R.styleable.DrawableEditTextView);
            width = a.getDimensionPixelSize(R.styleable.DrawableEditTextView_db_width, 0);
            height = a.getDimensionPixelSize(R.styleable.DrawableEditTextView_db_height, 0);
            drawablePadding = a.getDimensionPixelSize(R.styleable.DrawableEditTextView_android_drawablePadding, 0);
            drawableLocation = a.getInt(R.styleable.DrawableEditTextView_db_location, 0);
            drawable = a.getDrawable(R.styleable.DrawableEditTextView_android_drawable);
            checkDrawable = a.getDrawable(R.styleable.DrawableEditTextView_check_drawable);
            checked = a.getBoolean(R.styleable.DrawableEditTextView_android_checked, false);
            textWeight = a.getFloat(R.styleable.DrawableEditTextView_textWeight, 0);
            a.recycle();
        }

        // setCheck runs after the attributes so that the initial drawable and selected state match
        // android:checked.
        setCheck(checked);
        applyStrokePaint();

        addTextChangedListener(this);
        // This registers the View listener; the FocusCallback overload below only stores a
        // callback, while calling the View overload again would replace this listener and stop
        // both callbacks.
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so the bounds are set first:
     * the configured width and height, e.g. 24x24, or else the intrinsic size. Padding is dropped
     * when there is neither text nor hint, and that choice is made only when this runs, not on
     * later edits. A null drawable leaves every side empty.
     */
    private void setCheckDrawable(Drawable drawable){
        if (drawable != null){
            if (height > 0 && width > 0){
                drawable.setBounds(0, 0, DrawableEditTextView.this.width, DrawableEditTextView.this.height);
            }else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            }

            if (TextUtils.isEmpty(getText()) && TextUtils.isEmpty(getHint())){
                setCompoundDrawablePadding(0);
            }else {
                setCompoundDrawablePadding(drawablePadding);
            }
        }else {
            setCompoundDrawablePadding(0);
        }
        if (drawableLocation == 0){
            setCompoundDrawables(drawable, null, null, null);
        }else if (drawableLocation == 1){
            setCompoundDrawables(null, drawable, null, null);
        }else if (drawableLocation == 2){
            setCompoundDrawables(null, null, drawable, null);
        }else if (drawableLocation == 3){
            setCompoundDrawables(null, null, null, drawable);
        }else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setCheckDrawable(drawable);
    }

    public void setCheck(boolean checked){
        // setSelected lets state-based resources follow the checked flag alongside the drawable
        // swap.
        setSelected(checked);
        setCheckDrawable(checked ? checkDrawable : drawable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reports the current text, then whether the field is both focused and non-empty.
        if (callback != null){
            callback.onTextUpdated(nonEmptyText(editable.toString()));
            callback.onFilledChanged(isFocused() && !TextUtils.isEmpty(editable.toString()));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search and Done clear focus; the action is consumed only when a callback is set,
        // otherwise default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus();

            if (callback != null){
                callback.onSubmit(nonEmptyText(getText().toString()));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (callback != null){
            // Filled is recomputed on every focus change, so losing focus reports false even with
            // text present.
            callback.onFilledChanged(hasFocus && !TextUtils.isEmpty(getText().toString()));
        }

        if (focusCallback != null){
            focusCallback.onFocusChanged(hasFocus);
        }
    }

    public interface FocusCallback {
        void onFocusChanged(boolean focused);
    }

    public interface EditCallback {
        void onTextUpdated(String text);

        void onFilledChanged(boolean focused);

        void onSubmit(String text);
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    public void setOnFocusChangeListener(FocusCallback focusChangeListener) {
        this.focusCallback = focusChangeListener;
    }

    /**
     * textWeight  StyleTextView  字体粗细
     * @param textWeight textWeight
     */
    public void setTextWeight(float textWeight) {
        this.textWeight = textWeight;
        applyStrokePaint();
        // Redraws so the new stroke width shows at once.
        invalidate();
    }
}
