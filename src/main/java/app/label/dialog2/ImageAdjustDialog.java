/*
 * Bottom panel that adjusts brightness, contrast and saturation with one shared seek bar. The
 * three label views switch modes, and selectMode loads the stored value for that mode into the
 * bar. Each settled bar value is stored for the current mode, then all three values are converted
 * and sent together to an optional AdjustListener. initData calls selectMode, which uses views
 * found in initListeners, so initListeners must run first.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;

import app.dialog.BaseDialog;

/**
 * 图片属性
 */

public class ImageAdjustDialog extends BaseDialog {

    private DrawableTextView saturationView, contrastView, brightnessView;
    private AutoSeekBar adjustBar;

    /**
     * Raw bar values per mode, kept so that switching modes restores each one.
     */
    private int saturation = 0, contrast = 0, brightness = 0;

    /**
     * Mode 0 edits brightness, 1 edits contrast and 2 edits saturation; the value is -1 only
     * during a reset.
     */
    private int selectedMode;

    private AdjustListener listener;

    public ImageAdjustDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_adjust;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // selectedMode already defaults to 0, so this first call only sets the checks and leaves
        // the bar where it is.
        selectMode(0);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        brightnessView = findViewById(R.id.tv_brightness);
        contrastView = findViewById(R.id.tv_contrast);
        saturationView = findViewById(R.id.tv_saturation);
        adjustBar = findViewById(R.id.sb_adjust);

        brightnessView.setOnClickListener(this::onBrightnessClicked);
        contrastView.setOnClickListener(this::onContrastClicked);
        saturationView.setOnClickListener(this::onSaturationClicked);
        adjustBar.setShowProgressChangedListener(progress -> formatProgress(progress));
        adjustBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                switch (selectedMode) {
                    case 2:
                        saturation = progress;
                        break;
                    case 1:
                        contrast = progress;
                        break;
                    case 0:
                        brightness = progress;
                        break;
                }
                if (listener != null) {
                    float realContrast, realSaturation;
                    // Positive contrast scales three times as steeply as negative: bar 25 gives
                    // 75/50+1 = 2.5, bar -25 gives 0.5, and bar 0 gives 1.
                    if (contrast >= 0) {
                        realContrast = contrast * 3f;
                    } else {
                        realContrast = contrast * 1f;
                    }
                    realContrast = realContrast / 50 + 1;
                    // Saturation is offset by the contrast change: contrast 2.5 gives saturation -
                    // 190.5, and contrast 0.5 gives saturation + 63.5.
                    realSaturation = saturation + (1 - realContrast) * 127;

                    // Brightness becomes a multiplier around 1: bar 0 gives 1.0 and bar 50 gives
                    // 2.0.
                    listener.onAdjust(brightness * 1f / 50 + 1, realContrast, realSaturation);
                }
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private static String formatProgress(int progress) {
        return MessageFormat.format("{0}", progress);
    }

    private void onBrightnessClicked(View v) {
        selectMode(2);
    }

    private void onContrastClicked(View v) {
        selectMode(1);
    }

    private void onSaturationClicked(View v) {
        selectMode(0);
    }

    public void resetDelayed() {
        if (adjustBar != null) {
            // Skipped until initListeners has found the bar; otherwise the reset runs 100 ms later
            // on the UI thread.
            adjustBar.postDelayed(this::resetValues, 100);
        }
    }

    private void resetValues() {
        saturation = 0;
        contrast = 0;
        brightness = 0;

        // Forces selectMode(0) to see a change, so the bar returns to zero even when mode 0 was
        // already selected.
        selectedMode = -1;

        selectMode(0);
    }

    /**
     * The checks always update, but the bar moves only when the mode actually changes.
     */
    private void selectMode(int mode) {
        saturationView.setCheck(mode == 0);
        contrastView.setCheck(mode == 1);
        brightnessView.setCheck(mode == 2);

        if (selectedMode != mode) {
            selectedMode = mode;
            switch (mode) {
                case 0:
                    adjustBar.updateProgress(brightness, false);
                    break;
                case 1:
                    adjustBar.updateProgress(contrast, false);
                    break;
                case 2:
                    adjustBar.updateProgress(saturation, false);
                    break;
            }
        }
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    public void setListener(AdjustListener listener) {
        this.listener = listener;
    }

    public interface AdjustListener {

        void onAdjust(float brightness, float contrast, float saturation);

    }
}
