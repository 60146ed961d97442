/*
 * Loads a bitmap from a file path or a drawable resource on a one-thread executor. The bitmap is
 * scaled and rotated to fit a target size taken from the first measurement and an optional
 * width-to-height ratio. The first onMeasure records the available size and computes targetWidth
 * and targetHeight. A callback posted from the constructor then either resizes and reloads (ratio
 * set) or just loads, and reports the target size to the listener. Setters store their value and
 * reload only once measured. Results reach the screen on the main thread through mainHandler.
 */
package com.dorvivia.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorvivia.common.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class FixImageView extends AppCompatImageView {
    private String imagePath;
    private Bitmap bitmap;
    private int angle;
    private int imageResId;
    private int targetWidth;
    private int targetHeight;
    private ExecutorService executor;
    /**
     * Passed to BitmapLoadTask as scaleMode: 1 stretches each axis on its own, any other value
     * scales uniformly to fit.
     */
    private int bitmapType = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first onMeasure. Later passes reuse the saved size, so the target changes only
     * through setRatio.
     */
    private boolean measured = false;
    /**
     * Width divided by height. 0 keeps the measured size, and a negative value leaves the target
     * untouched.
     */
    private float ratio = 0.0f;
    private float viewAspectRatio;
    private OnSizeReadyListener sizeListener;
    private int measuredWidth;
    private int measuredHeight;
    private ConditionVariable loadedSignal;
    /**
     * Latest submitted load; a newer load cancels it with interruption.
     */
    private Future<?> loadTask;


    public FixImageView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FixImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FixImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixImageView);
            bitmapType = typedArray.getInt(R.styleable.FixImageView_bitmapType, 0);
            ratio = typedArray.getFloat(R.styleable.FixImageView_view_ratio, 0.0f);
            typedArray.recycle();
        }
        // A single worker runs loads one at a time in submission order.
        executor = Executors.newFixedThreadPool(1);
        // Deferred to a main-thread message rather than run inside the constructor, so onMeasure
        // may already have set the target size.
        post(this::applyAndNotify);
    }

    /**
     * Inside a layout pass a request is allowed only if none is pending for this view. Otherwise
     * any ancestor with a pending layout makes the caller post instead.
     */
    private boolean canLayoutNow() {
        if (isInLayout()) {
            return !isLayoutRequested();
        }
        boolean alive = true;
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent.isLayoutRequested()) {
                alive = false;
                break;
            }
            parent = parent.getParent();
        }
        return alive;
    }

    /**
     * Both branches start a load, since refreshLayoutSize also loads. The listener gets the target
     * size even when it is still 0.
     */
    private void applyAndNotify() {
        if (ratio != 0.0f) {
            refreshLayoutSize();
        } else {
            loadBitmap();
        }
        if (sizeListener != null) {
            sizeListener.onSizeReady(this, targetWidth, targetHeight);
        }
    }

    private void applyBitmap() {
        setImageBitmap(bitmap);
    }

    /**
     * Example: measured 1000x500 gives a view aspect of 2.0. Ratio 1.5 is smaller, so height stays
     * 500 and width becomes 750. Ratio 4 keeps width 1000 and sets height 250.
     */
    private void computeTargetSize() {
        // The negated comparison also returns early for NaN.
        if (!(ratio >= 0)) return;
        if (ratio == 0 || ratio == viewAspectRatio) {
            targetWidth = measuredWidth;
            targetHeight = measuredHeight;
            return;
        }
        if (ratio > viewAspectRatio) {
            targetWidth = measuredWidth;
            targetHeight = (int) (targetWidth / ratio);
        } else {
            targetHeight = measuredHeight;
            targetWidth = (int) (targetHeight * ratio);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadBitmap() {
        // Interrupting the old task makes it skip its callback, so a stale image cannot replace a
        // newer one.
        if (loadTask != null && !loadTask.isDone()) {
            loadTask.cancel(true);
        }
        // onDetachedFromWindow shuts the executor down, so a fresh one is made to allow loading
        // after reattach.
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(1);
        }
        // Decode size excludes padding. For example, a 750x500 target with 16px on each side
        // decodes to 718x468.
        int reSourceWidth = targetWidth - getPaddingStart() - getPaddingEnd();
        int reSourceHeight = targetHeight - getPaddingTop() - getPaddingBottom();
        // A path takes precedence over a resource id. With neither set, nothing is submitted.
        if (!TextUtils.isEmpty(imagePath)) {
            loadTask = executor.submit(new BitmapLoadTask(imagePath, reSourceWidth, reSourceHeight, bitmapType, angle) {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    setBitmap(bitmap);
                }
            });
        } else if (imageResId > 0) {
            loadTask = executor.submit(new BitmapLoadTask(AppCompatResources.getDrawable(getContext(), imageResId), reSourceWidth, reSourceHeight, bitmapType, angle) {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    setBitmap(bitmap);
                }
            });
        }
    }

    /**
     * The order matters: the new size is computed, layout is requested so onMeasure reports it,
     * then the load uses the new target.
     */
    private void refreshLayoutSize() {
        computeTargetSize();
        requestLayoutSafely();
        loadBitmap();
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Off the main thread only the field is set now; applyBitmap reads it when the post runs,
        // so the latest bitmap wins.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mainHandler.post(this::applyBitmap);
        } else {
            setImageBitmap(this.bitmap);
        }
    }

    public void requestLayoutSafely() {
        if (canLayoutNow()) {
            requestLayout();
        } else {
            post(this::requestLayout);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops queued applyBitmap posts before the executor stops accepting work.
        mainHandler.removeCallbacksAndMessages(null);
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loadedSignal != null) {
            // Releases any thread blocked on the signal once a frame has been drawn.
            loadedSignal.open();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!measured) {
            measured = true;
            // Sizes are taken whatever the MeasureSpec mode. A zero height makes the aspect
            // infinite or NaN rather than throwing.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            viewAspectRatio = measuredWidth * 1.0f / measuredHeight;
            computeTargetSize();
        }
        // The view always reports the target size, which stays 0x0 until computeTargetSize assigns
        // it.
        setMeasuredDimension(targetWidth, targetHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Before the first measure the value is only stored and used by the next load.
     */
    public void setAngle(int angle) {
        this.angle = angle;
        if (measured) {
            loadBitmap();
        }
    }

    public void setBitmapType(int bitmapType) {
        this.bitmapType = bitmapType;
        if (measured) {
            loadBitmap();
        }
    }

    public void setImageBitmapPath(String imagePath) {
        this.imagePath = imagePath;
        if (measured) {
            loadBitmap();
        }
    }

    public void setImageBitmapRes(int imageResId) {
        this.imageResId = imageResId;
        if (measured) {
            loadBitmap();
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        if (measured) {
            refreshLayoutSize();
        }
    }

    /**
     * Produces the final scaled and rotated bitmap on the worker thread and passes it to
     * onBitmapReady on that same thread.
     */
    abstract static class BitmapLoadTask implements Runnable {
        private String path;
        private int width;
        private int height;
        private int scaleMode;
        private int rotation;
        private Drawable drawable;

        public BitmapLoadTask(Drawable drawable, int width, int height, int scaleMode, int rotation) {
            this.drawable = drawable;
            this.width = width;
            this.height = height;
            this.scaleMode = scaleMode;
            this.rotation = rotation;
        }

        public BitmapLoadTask(String path, int width, int height, int scaleMode, int rotation) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.scaleMode = scaleMode;
            this.rotation = rotation;
        }

        @Override
        public void run() {
            Bitmap bitmap;
            if (drawable != null) {
                // Requires a BitmapDrawable. The bounds do not change the pixel size of the bitmap
                // returned.
                drawable.setBounds(0, 0, width, height);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Two-pass decode: read only the dimensions, then pick a power-of-two sample size.
                // Example: a 4000x3000 file into 1000x750 halves to 2000x1500; 1500/2 is not above
                // 750, so the sample size is 2.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int inSampleSize = 1;
                if (options.outWidth > width || options.outWidth > height) {
                    int halfHeight = options.outHeight / 2;
                    int halfWidth = options.outWidth / 2;
                    while ((halfHeight / inSampleSize) > height && (halfWidth / inSampleSize) > width) {
                        inSampleSize *= 2;
                    }
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                bitmap = BitmapFactory.decodeFile(path, options);
            }
            // Rotation is applied before scaling. Any non-zero angle divides by swapped source
            // sides, matching a quarter turn.
            Matrix matrix = new Matrix();
            if (rotation != 0) {
                matrix.postRotate(rotation);
            }
            if (scaleMode == 1) {
                if (rotation != 0) {
                    matrix.postScale(1.0f * width / bitmap.getHeight(), 1.0f * height / bitmap.getWidth());
                } else {
                    matrix.postScale(1.0f * width / bitmap.getWidth(), 1.0f * height / bitmap.getHeight());
                }
            } else {
                // Uniform fit: 2000x1500 into 718x468 takes min(0.359, 0.312), giving about
                // 624x468.
                float scale;
                if (rotation != 0) {
                    scale = Math.min(1.0f * width / bitmap.getHeight(), 1.0f * height / bitmap.getWidth());
                } else {
                    scale = Math.min(1.0f * width / bitmap.getWidth(), 1.0f * height / bitmap.getHeight());
                }
                matrix.postScale(scale, scale);
            }
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // sameAs compares size, config and pixels. An identical copy is recycled and the
            // source is kept.
            if (!bitmap.sameAs(bitmap1)) {
                bitmap = bitmap1;
            } else if (bitmap1 != bitmap) {
                bitmap1.recycle();
            }
            // A task cancelled by a newer load finishes its work but delivers nothing.
            if (!Thread.currentThread().isInterrupted()) {
                onBitmapReady(bitmap);
            }

        }

        /**
         * 回调处理图片
         */
        public abstract void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Called from applyAndNotify with the target size.
     */
    public interface OnSizeReadyListener {
        void onSizeReady(FixImageView child, int width, int height);
    }

}
