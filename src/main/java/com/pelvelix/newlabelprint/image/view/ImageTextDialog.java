/*
 * Bottom panel that edits text size, letter spacing, line spacing and grey level through four seek
 * bars, each with minus and plus buttons. Bar progress is an integer that the dialog scales before
 * sending. Size is sent unchanged, line space as progress / 20 and letter space as progress / 10.
 * Colour maps progress 0 to 100 onto a grey from 0 to 255. Each bar change runs a show method that
 * compares with the stored m field and calls the Callback only when the value differs. The public
 * set methods load the host's current values into fields and bars, so they need initViews to have
 * run.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class ImageTextDialog extends BaseDialog {
    private AutoSeekBar sbTextSize;
    private AutoSeekBar sbLetterSpace;
    private AutoSeekBar sbLineSpace;
    private AutoSeekBar sbColor;
    /**
     * These fields hold values in bar units, not scaled ones (mLineSpace 30 means spacing 1.5).
     * They are the last-seen values that the show guards compare against.
     */
    private int mTextSize;
    private int mLineSpace;
    private int mLetterSpace;
    private int mColor;
    private Callback callback;

    public ImageTextDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        sbTextSize = findViewById(R.id.sb_text_size);
        sbLetterSpace = findViewById(R.id.sb_letter_space);
        sbLineSpace = findViewById(R.id.sb_line_space);
        sbColor = findViewById(R.id.sb_color);
        findViewById(R.id.tv_text_size_reduce).setOnClickListener(this);
        findViewById(R.id.tv_text_size_add).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_add).setOnClickListener(this);
        findViewById(R.id.tv_line_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_line_space_add).setOnClickListener(this);
        findViewById(R.id.tv_color_reduce).setOnClickListener(this);
        findViewById(R.id.tv_color_add).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener((v)->dismiss());
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Unlike DoodlePenDialog, this dialog is cancelled by the back key and by outside taps.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        sbColor.setShowProgressChangedListener((progress) -> MessageFormat.format("{0}",progress));
        sbColor.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            @Override
            public void onProgressChanged(int progress) {
                showTextColor(progress);
            }
        });
        sbTextSize.setShowProgressChangedListener((progress) -> MessageFormat.format("{0}", progress));
        sbTextSize.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            @Override
            public void onProgressChanged(int progress) {
                showTextSize(progress);
            }
        });
        // The bubble shows at most one decimal: progress 30 shows 1.5, and progress 25 (1.25)
        // shows 1.2 under DecimalFormat's half-even rounding.
        sbLineSpace.setShowProgressChangedListener((progress) -> MessageFormat.format("{0,number,#.#}", progress / 20f));
        sbLineSpace.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            @Override
            public void onProgressChanged(int progress) {
                showTextLineSpace(progress);
            }
        });
        // Letter spacing moves in steps of 0.1, so one decimal shows it exactly: progress 3 shows
        // 0.3.
        sbLetterSpace.setShowProgressChangedListener((progress) -> MessageFormat.format("{0,number,#.#}", progress / 10f));
        sbLetterSpace.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            @Override
            public void onProgressChanged(int progress) {
                showTextLetterSpace(progress);
            }
        });
    }

    /**
     * Each button moves its bar by one unit: one size step, 0.05 line spacing, 0.1 letter spacing
     * or about 2.55 grey levels. No clamping is done here.
     */
    @Override
    public void onClick(int id) {
        switch (id){
            case R.id.tv_text_size_reduce:
                sbTextSize.setProgress(sbTextSize.getProgress() - 1);
                break;
            case R.id.tv_text_size_add:
                sbTextSize.setProgress(sbTextSize.getProgress() + 1);
                break;
            case R.id.tv_letter_space_reduce:
                sbLetterSpace.setProgress(sbLetterSpace.getProgress() - 1);
                break;
            case R.id.tv_letter_space_add:
                sbLetterSpace.setProgress(sbLetterSpace.getProgress() + 1);
                break;
            case R.id.tv_line_space_reduce:
                sbLineSpace.setProgress(sbLineSpace.getProgress() - 1);
                break;
            case R.id.tv_line_space_add:
                sbLineSpace.setProgress(sbLineSpace.getProgress() + 1);
                break;
            case R.id.tv_color_reduce:
                sbColor.setProgress(sbColor.getProgress() - 1);
                break;
            case R.id.tv_color_add:
                sbColor.setProgress(sbColor.getProgress() + 1);
                break;
        }
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    public void setTextColor(int color){
        // Only the red channel is read, so the colour is treated as grey: red 255 gives (int)(255
        // / 2.55f) = 100, the top of the scale, and red 0 gives 0.
        mColor = (int)(Color.red(color) / 2.55f);
        // mColor is assigned before the bar update, so a later showTextColor with this same value
        // sends nothing back.
        sbColor.updateProgress(mColor, false);
    }

    private void showTextColor(int color) {
        // A value equal to the last one is dropped, so repeats of the current value send nothing.
        if(mColor != color){
            mColor = color;
            if(callback != null){
                // Progress 100 gives (int)(100 * 2.55f) = 255, which is white; 50 gives 127.
                int colorValue = (int) (color * (255/100f));
                callback.setTextColor(Color.rgb(colorValue,colorValue,colorValue));
            }
        }
    }

    private void showTextLineSpace(int lineSpace) {
        if(mLineSpace != lineSpace){
            mLineSpace = lineSpace;
            if(callback != null){
                // The callback gets spacing in real units: progress 30 arrives as 1.5.
                callback.setTextLineSize(lineSpace / 20f);
            }
        }
    }

    private void showTextLetterSpace(int letterSpace) {
        if(mLetterSpace != letterSpace){
            mLetterSpace = letterSpace;
            if(callback != null){
                // Progress 3 arrives as 0.3.
                callback.setTextLetterSize(letterSpace / 10f);
            }
        }
    }

    private void showTextSize(int textSize) {
        if(mTextSize != textSize){
            mTextSize = textSize;
            if(callback != null){
                callback.setTextSize(textSize);
            }
        }
    }

    /**
     * mTextSize is set before showTextSize, so the guard sees no change and the callback is not
     * called; this only syncs the bar.
     */
    public void setTextSize(int textSize) {
       this.mTextSize = textSize;
       sbTextSize.updateProgress(mTextSize, false);
       showTextSize(mTextSize);
    }


    public void setTextLineSpace(float lineSpace) {
        // Rounds to the nearest bar unit: 1.5 becomes 30, and 1.52 becomes Math.round(30.4) = 30,
        // so values between 0.05 steps snap to a step.
        this.mLineSpace = Math.round(lineSpace * 20);
        sbLineSpace.updateProgress(mLineSpace, false);
        // As in setTextSize, the field already holds this value, so no callback fires.
        showTextLineSpace(mLineSpace);
    }

    public void setTextLetterSpace(float letterSpace) {
        // 0.25 becomes Math.round(2.5) = 3, since Math.round rounds halves up.
        this.mLetterSpace = Math.round(letterSpace * 10);
        sbLetterSpace.updateProgress(mLetterSpace, false);
        showTextLetterSpace(mLetterSpace);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_image_text;
    }

    public interface Callback{
        void setTextSize(int size);
        void setTextLineSize(float size);
        void setTextLetterSize(float size);
        void setTextColor(int color);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
