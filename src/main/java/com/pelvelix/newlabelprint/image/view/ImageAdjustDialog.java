/*
 * Bottom panel with one shared seek bar that edits saturation, contrast or brightness, whichever
 * tab is selected. setAdjustType moves the selection, highlights the tab and loads that tab's
 * stored value into the bar. Each bar change writes into the selected field, then converts all
 * three values into float factors for Callback.onResult. The three ints survive tab switches, and
 * retSetData zeroes them.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class ImageAdjustDialog extends BaseDialog {
    private DrawableTextView tvBrightness;
    private DrawableTextView tvContrast;
    private DrawableTextView tvSaturation;
    private AutoSeekBar sbAdjust;
    /**
     * 0 is saturation, 1 contrast, 2 brightness; it starts at 0, and retSetData uses -1 to force a
     * reload.
     */
    private int adjustType;
    private Callback callback;
    private int brightness = 0;
    private int contrast = 0;
    private int saturation = 0;

    public ImageAdjustDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
        tvBrightness = findViewById(R.id.tv_brightness);
        tvContrast = findViewById(R.id.tv_contrast);
        tvSaturation = findViewById(R.id.tv_saturation);
        sbAdjust = findViewById(R.id.sb_adjust);
        tvBrightness.setOnClickListener((v) -> setAdjustType(2));
        tvContrast.setOnClickListener((v) -> setAdjustType(1));
        tvSaturation.setOnClickListener((v) -> setAdjustType(0));
        sbAdjust.setShowProgressChangedListener((progress) -> MessageFormat.format("{0}", progress));
        sbAdjust.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            @Override
            public void onProgressChanged(int progress) {
                // Progress goes only to the field of the current tab; the other two keep their
                // last values and are still sent.
                switch (adjustType) {
                    case 0:
                        saturation = progress;
                        break;
                    case 1:
                        contrast = progress;
                        break;
                    case 2:
                        brightness = progress;
                        break;
                }
                if (callback != null) {
                    float fContrast = 0;
                    // positive contrast is scaled up three times as steeply as negative contrast
                    if (contrast >= 0) {
                        // Contrast 50 gives 4.0 and -50 gives 0.0; at 0 both branches give 1.0.
                        fContrast = contrast * 3.0f / 50.0f + 1.0f;
                    } else {
                        fContrast = contrast * 1.0f / 50.0f + 1.0f;
                    }

                    // The offset (1 - fContrast) * 127 is zero when fContrast is 1 and moves
                    // opposite to it. For example, contrast 50 with brightness 10 gives (1 - 4) *
                    // 127 + 10 = -371.
                    float fBrightness = (1 - fContrast) * 127 + (int) brightness;
                    // Saturation maps linearly: 0 gives 1.0, 50 gives 2.0 and -50 gives 0.0.
                    callback.onResult(saturation * 1.0f / 50.0f + 1.0F, fContrast, fBrightness);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // this.adjustType is already 0 here, so only the tab highlights change and the bar is not
        // reloaded.
        setAdjustType(0);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    private void setAdjustType(int adjustType) {
        tvSaturation.setCheck(adjustType == 0);
        tvContrast.setCheck(adjustType == 1);
        tvBrightness.setCheck(adjustType == 2);
        // The guard skips the bar update when the tab is unchanged, so re-tapping the active tab
        // leaves the bar alone.
        if (this.adjustType != adjustType) {
            this.adjustType = adjustType;
            if (adjustType == 0) {
                sbAdjust.updateProgress(saturation, false);
            } else if (adjustType == 1) {
                sbAdjust.updateProgress(contrast, false);
            } else if (adjustType == 2) {
                sbAdjust.updateProgress(brightness, false);
            }
        }
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_image_adjust;
    }

    public interface Callback {
        void onResult(float sat, float contrast, float brightness);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void retSetData() {
        // sbAdjust is null before initViews; in that case nothing is reset.
        if (sbAdjust != null) {
            sbAdjust.postDelayed(() -> {
                brightness = 0;
                contrast = 0;
                saturation = 0;
                // Setting -1 defeats the equality guard in setAdjustType, so the zeroed saturation
                // is actually pushed into the bar. No callback is made by this reset.
                adjustType = -1;
                setAdjustType(0);
            }, 100);
        }
    }
}
