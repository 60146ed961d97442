/*
 * Drives the legacy android.hardware.Camera on a SurfaceView. surfaceCreated opens camera 0, sets
 * the display orientation, stores the supported preview and picture sizes short side first, picks
 * sizes for the window's aspect ratio and starts the preview; surfaceDestroyed stops the camera
 * and releases it. A touch is mapped into the camera's -1000..1000 focus coordinates and starts an
 * auto focus, and a circle is drawn around the tap while it runs. takePicture passes the JPEG
 * bytes, sanBoxPath and the OnCameraListener to a TakePhotoTask on the thread pool. The focusing
 * and capturing flags gate new focus requests, and a main-thread handler clears focusing after
 * three seconds.
 */
package com.dorvivia.common.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import camerautil.CameraSize;

import util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Starts as 9:16 and is replaced in surfaceCreated by the window's short:long ratio; both size
     * choices are filtered by it.
     */
    private AspectRatio aspectRatio;
    private Camera camera;
    private String sanBoxPath;
    /**
     * capturing is set by takePicture and cleared only by releaseCamera, and touches start no
     * focus while it is set.
     */
    private boolean previewing, flashOn = false, focusing = false, capturing = false;
    /**
     * Screen sizes are read from display metrics at construction and scale touches into focus
     * coordinates.
     */
    private int displayRotation, screenWidth, screenHeight;
    private Context context;
    private SurfaceHolder surfaceHolder;
    private OnCameraListener cameraCallback;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SizeMap previewSizes = new SizeMap();
    private final SizeMap pictureSizes = new SizeMap();
    /**
     * Camera focus coordinates span -1000..1000 on each axis; this starts as the whole frame, and
     * focusAt narrows it.
     */
    private final Rect focusArea = new Rect(-1000, -1000, 1000, 1000);
    /**
     * Tap area in view pixels, a 200 px square around the touch, also used to place the focus
     * circle.
     */
    private final Rect touchArea = new Rect(-100, -100, 100, 100);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 返回第一个不小于视图尺寸的大小，没有则返回最后一个
     */
    private CameraSize chooseBestSize(SortedSet<CameraSize> sizes) {
        // The view size is swapped in landscape so it is compared in the same short-side-first
        // form as the stored sizes.
        int width = getWidth(), height = getHeight();
        if (isLandscape(displayRotation)) {
            int temp = width;
            width = height;
            height = temp;
        }
        CameraSize bestSize = new CameraSize(width, height);
        // With no sizes for the ratio, the view's own size is returned as is.
        if (sizes == null || sizes.isEmpty()) return bestSize;
        for (CameraSize size : sizes) {
            bestSize = size;
            // Returns the first size in the set's order that covers the view in both dimensions,
            // else the last one seen; e.g. view 1080x1920 over 720x1280, 1080x1920, 1440x2560
            // gives 1080x1920.
            if (width <= size.getWidth() && height <= size.getHeight()) return bestSize;
        }
        return bestSize;
    }

    private boolean isLandscape(int orientation) {
        return orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270;
    }

    private AspectRatio calculateAspectRatio(Activity activity) {
        // 根据屏幕方向对比例值进行转换处理
        int width = activity.getWindow().getDecorView().getWidth();
        int height = activity.getWindow().getDecorView().getHeight();
        // Min over max makes the ratio portrait in any rotation; e.g. a 1080x2340 window gives
        // 1080:2340, reduced to 6:13.
        return AspectRatio.of(Math.min(width, height), Math.max(width, height));
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads camera 0, the same id openCamera opens.
        Camera.getCameraInfo(0, info);
        int rotation = 0;
        if (displayRotation == Surface.ROTATION_90) rotation = 90;
        else if (displayRotation == Surface.ROTATION_180) rotation = 180;
        else if (displayRotation == Surface.ROTATION_270) rotation = 270;

        // 四舍五入到90度的倍数，校正角度
        rotation += 45;
        // E.g. 270+45 = 315, /90 gives 3, *90 gives 270; values that are already multiples of 90
        // are unchanged.
        rotation /= 90;
        rotation *= 90;

        // CameraInfo.Orientation是固定的，因此我们需要根据当前设备对其进行调整，我们需要计算实际偏移量。
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            return (info.orientation - rotation + 360) % 360;
        // Offsets the sensor orientation by the display rotation and wraps it into 0..359; e.g.
        // sensor 90 at rotation 90 gives 0, and at rotation 0 gives 90.
        return (info.orientation - rotation + 360) % 360;
    }

    private void onAutoFocusDone(boolean success, Camera c) {
        // Removes the pending three-second reset so it can't fire after focus has already
        // finished.
        handler.removeCallbacksAndMessages(null);
        focusing = false;
        postInvalidate();
    }

    private void onFocusReset() {
        focusing = false;
        postInvalidate();
    }

    private void onPictureTaken(byte[] data, Camera c) {
        savePicture(data);
    }

    private void savePicture(byte[] data) {
        // When no path was set, the default is a sanbox folder under the app's external pictures
        // directory.
        if (TextUtils.isEmpty(sanBoxPath))
            sanBoxPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separatorChar + "sanbox";
        new TakePhotoTask(data, sanBoxPath, cameraCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 对 focusArea 区域进行自动对焦，对焦期间绘制对焦圈。
     */
    public void triggerAutoFocus() {
        // Ignored while a focus is running, so the three-second guard limits how often focus can
        // restart.
        if (camera != null && !focusing) {
            try {
                List<Camera.Area> focusList = new ArrayList<>();
                // 1000 is the highest weight Camera.Area accepts; the one area drives both focus
                // and metering.
                Camera.Area focusArea = new Camera.Area(this.focusArea, 1000);
                focusList.add(focusArea);
                Camera.Parameters param = camera.getParameters();
                param.setFocusAreas(focusList);
                param.setMeteringAreas(focusList);
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.cancelAutoFocus();
                camera.setParameters(param);
                camera.autoFocus((s, c) -> onAutoFocusDone(s, c));
                // Set only after autoFocus starts; if any step throws, focusing stays false and
                // the catch just logs.
                focusing = true;
                postInvalidate();
                // 设置保护时间，在时间内无法对焦。
                handler.postDelayed(this::onFocusReset, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The radius is half the 200 px tap square, which puts the circle 100 px from the touch
        // point.
        if (focusing)
            canvas.drawCircle(touchArea.centerX(), touchArea.centerY(), touchArea.width() >> 1, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN starts a focus; every event is still passed on to super.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !focusing && !capturing && camera != null) {
            focusAt((int) ev.getX(), (int) ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean clearSandboxDir() {
        if (TextUtils.isEmpty(sanBoxPath))
            sanBoxPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separatorChar + "sanbox";
        // Deletes the same directory savePicture writes to, computing the default path first if
        // none was set.
        return FileUtils.deleteDir(new File(sanBoxPath));
    }

    public float getPictureScale() {
        // Divides the width of the last picture size for the ratio, the one surfaceCreated sets,
        // by the window width; e.g. 3024 over a 1080 px window gives 2.8.
        SortedSet<CameraSize> sizes = pictureSizes.getSizes(aspectRatio);
        CameraSize bestSize = sizes.last();
        // The cast requires this view to be hosted in an Activity context.
        int width = ((Activity) context).getWindow().getDecorView().getWidth();
        return (bestSize.getWidth() * 1.0F) / width;
    }

    public void init(Context context) {
        this.context = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayRotation = windowManager.getDefaultDisplay().getRotation();
        aspectRatio = AspectRatio.of(9, 16);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void openCamera() {
        if (camera == null) camera = Camera.open(0);
    }

    public void releaseCamera() {
        capturing = false;
        if (camera != null) {
            camera.release();
        }
        camera = null;
    }

    /**
     * 定点自动聚焦方法，(x,y)为屏幕点击位置，映射到相机对焦坐标后进行对焦
     *
     * @param x 聚焦位置横坐标
     * @param y 聚焦位置纵坐标
     */
    public void focusAt(int x, int y) {
        this.touchArea.set(x - 100, y - 100, x + 100, y + 100);
        // Scales view pixels into -1000..1000 and clamps; e.g. a tap at x=540 on a 1080 px screen
        // gives left 440*2000/1080-1000 = -186 and right 185.
        int left = Math.max(touchArea.left * 2000 / screenWidth - 1000, -1000);
        int top = Math.max(touchArea.top * 2000 / screenHeight - 1000, -1000);
        int right = Math.min(touchArea.right * 2000 / screenWidth - 1000, 1000);
        int bottom = Math.min(touchArea.bottom * 2000 / screenHeight - 1000, 1000);
        focusArea.set(left, top, right, bottom);
        triggerAutoFocus();
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public boolean toggleFlash() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            // TORCH keeps the light on continuously; flashOn flips only after setParameters
            // succeeds, and with no open camera the call throws inside the try and returns false.
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            flashOn = !flashOn;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setOnCameraListener(OnCameraListener cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    public void setSanBoxPath(String sanBoxPath) {
        this.sanBoxPath = sanBoxPath;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // There is nothing to rebind until surfaceCreated has opened the camera.
        if (surfaceHolder.getSurface() == null || camera == null) {
            return;
        }
        stopPreview();
        try {
            // Rebinds the preview to the holder kept from init, between a stop and a restart.
            camera.setPreviewDisplay(this.surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            openCamera();
            // The ratio comes from the window's decor view size at this point, and the context
            // must be an Activity.
            aspectRatio = calculateAspectRatio((Activity) context);
            camera.setDisplayOrientation(getDisplayOrientation());
            Camera.Parameters params = camera.getParameters();
            previewSizes.clear();
            // 获取所有支持的预览图大小
            for (Camera.Size size : params.getSupportedPreviewSizes()) {
                // Stored short side first, e.g. 1920x1080 becomes 1080x1920, so sizes compare
                // directly with the portrait ratio.
                int width = Math.min(size.width, size.height);
                int height = Math.max(size.width, size.height);
                previewSizes.add(new CameraSize(width, height));
            }
            pictureSizes.clear();
            // 获取所有支持的图片大小
            for (Camera.Size size : params.getSupportedPictureSizes()) {
                int width = Math.min(size.width, size.height);
                int height = Math.max(size.width, size.height);
                pictureSizes.add(new CameraSize(width, height));
            }
            CameraSize previewSize = chooseBestSize(previewSizes.getSizes(aspectRatio));
            // The picture takes the last size for the ratio rather than the view-fitted choice
            // used for the preview.
            CameraSize pictureSize = pictureSizes.getSizes(aspectRatio).last();
            // Swapped back to long side first for the camera parameters, e.g. 1080x1920 is set as
            // 1920x1080.
            params.setPreviewSize(Math.max(previewSize.getWidth(), previewSize.getHeight()), Math.min(previewSize.getWidth(), previewSize.getHeight()));
            params.setPictureSize(Math.max(pictureSize.getWidth(), pictureSize.getHeight()), Math.min(pictureSize.getWidth(), pictureSize.getHeight()));
            // 设置图片格式为JPEG
            params.setPictureFormat(ImageFormat.JPEG);
            // 旋转图片，与显示方向相同
            params.setRotation(getDisplayOrientation());
            camera.setParameters(params);
            camera.setPreviewDisplay(surfaceHolder);
            startPreview();
        } catch (Exception e) {
            // Any exception here is only logged, and the preview is then left unstarted.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (camera != null) {
            stopPreview();
            // The camera is freed whenever the surface goes away; the next surfaceCreated opens it
            // again.
            releaseCamera();
        }
    }

    public void takePicture() {
        // capturing stays true until releaseCamera, so touches start no focus after a shot; only
        // the JPEG callback is supplied.
        capturing = true;
        camera.takePicture(null, null, null, (data, c) -> onPictureTaken(data, c));
    }
}
