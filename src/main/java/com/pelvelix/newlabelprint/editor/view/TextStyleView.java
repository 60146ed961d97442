/*
 * Compound control for text styling: toggles for bold, underline and skew, three alignment
 * buttons, and seek bars with step buttons for text size, letter spacing and line spacing. Each
 * control updates a matching field and calls the TextStyleListener only when the value changes, so
 * repeated taps or equal values send nothing. The public set methods load state from outside; they
 * write the field before comparing, so they refresh the views without any callback. Spacing is
 * held as integer bar progress and converted to floats for display and for the listener.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;

public class TextStyleView extends ConstraintLayout implements View.OnClickListener {

    /**
     * May be null; changes are still stored but not reported.
     */
    private TextStyleListener callback;

    private DrawableTextView boldView;
    private DrawableTextView underlineView;
    private DrawableTextView skewView;
    private DrawableTextView alignLeftView;
    private DrawableTextView alignCenterView;
    private DrawableTextView alignRightView;
    private AutoSeekBar textSizeBar;
    private AutoSeekBar letterSpaceBar;
    private AutoSeekBar lineSpaceBar;

    /**
     * Last known states; each update method compares against these to decide whether to call back.
     */
    private boolean bold;
    private boolean underline;
    private boolean skew;

    /**
     * Null until setStyle or an alignment button sets it.
     */
    private Layout.Alignment alignment;

    // Seek bar progress values: line space in steps of 1/20, letter space in steps of 1/10
    private int textSize;
    /**
     * Progress 25 means a line space of 1.25.
     */
    private int lineSpace;
    /**
     * Progress 15 means a letter space of 1.5.
     */
    private int letterSpace;

    public TextStyleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TextStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout into this view itself, then binds the children; the step buttons are
        // found by id only and are not kept as fields.
        LayoutInflater.from(context).inflate(R.layout.view_text_style, this);
        boldView = findViewById(R.id.tv_bold);
        underlineView = findViewById(R.id.tv_underline);
        skewView = findViewById(R.id.tv_skew);
        alignLeftView = findViewById(R.id.tv_align_left);
        alignCenterView = findViewById(R.id.tv_align_center);
        alignRightView = findViewById(R.id.tv_align_right);
        textSizeBar = findViewById(R.id.sb_text_size);
        letterSpaceBar = findViewById(R.id.sb_letter_space);
        lineSpaceBar = findViewById(R.id.sb_line_space);
        boldView.setOnClickListener(this);
        underlineView.setOnClickListener(this);
        skewView.setOnClickListener(this);
        alignLeftView.setOnClickListener(this);
        alignCenterView.setOnClickListener(this);
        alignRightView.setOnClickListener(this);
        findViewById(R.id.tv_text_size_reduce).setOnClickListener(this);
        findViewById(R.id.tv_text_size_add).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_add).setOnClickListener(this);
        findViewById(R.id.tv_line_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_line_space_add).setOnClickListener(this);
        textSizeBar.setShowProgressChangedListener(TextStyleView::formatTextSize);
        textSizeBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Only a finished selection reaches the listener, and it is flagged as animated.
                // Step and touch-start events are ignored.
                notifyTextSize(progress, true);
            }

            @Override
            public void onProgressChanging(int progressOld, int progressNew) {

            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
        // The line and letter space bars also report only finished changes, flagged as animated.
        lineSpaceBar.setShowProgressChangedListener(TextStyleView::formatLineSpace);
        lineSpaceBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                notifyLineSpace(progress, true);
            }

            @Override
            public void onProgressChanging(int progressOld, int progressNew) {

            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
        letterSpaceBar.setShowProgressChangedListener(TextStyleView::formatLetterSpace);
        letterSpaceBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                notifyLetterSpace(progress, true);
            }

            @Override
            public void onProgressChanging(int progressOld, int progressNew) {

            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
    }

    private static String formatTextSize(int progress) {
        return MessageFormat.format("{0}", progress);
    }

    /**
     * Bar label for line space: progress 25 gives 1.25, shown as "1.2" because #.# keeps one
     * decimal and rounds half to even.
     */
    private static String formatLineSpace(int progress) {
        return MessageFormat.format("{0,number,#.#}", (float) progress / 20);
    }

    /**
     * Bar label for letter space: progress 3 gives "0.3" and progress 30 gives "3".
     */
    private static String formatLetterSpace(int progress) {
        return MessageFormat.format("{0,number,#.#}", (float) progress / 10);
    }

    /**
     * The check states are always refreshed, so exactly one button is checked for the three known
     * values and none for null; the listener hears only a real change.
     */
    private void updateAlignment(Layout.Alignment align) {
        alignLeftView.setCheck(align == Layout.Alignment.ALIGN_NORMAL);
        alignCenterView.setCheck(align == Layout.Alignment.ALIGN_CENTER);
        alignRightView.setCheck(align == Layout.Alignment.ALIGN_OPPOSITE);
        if (this.alignment != align) {
            this.alignment = align;
            if (callback != null) {
                callback.onAlignmentChanged(align);
            }
        }
    }

    /**
     * The pattern shared by bold, underline and skew: the view's check follows the value, and the
     * callback fires only when the stored flag differs.
     */
    private void updateBold(boolean effect) {
        boldView.setCheck(effect);
        if (this.bold != effect) {
            this.bold = effect;
            if (callback != null) {
                callback.onBoldChanged(effect);
            }
        }
    }

    /**
     * Divides progress by 10 for the reported value, so 15 becomes 1.5f; line space below divides
     * by 20.
     */
    private void notifyLetterSpace(int effect, boolean animated) {
        if (this.letterSpace != effect) {
            this.letterSpace = effect;
            if (callback != null) {
                callback.onLetterSpaceChanged((float) effect / 10, animated);
            }
        }
    }

    private void notifyLineSpace(int effect, boolean animated) {
        if (this.lineSpace != effect) {
            this.lineSpace = effect;
            if (callback != null) {
                callback.onLineSpaceChanged((float) effect / 20, animated);
            }
        }
    }

    private void notifyTextSize(int effect, boolean animated) {
        if (this.textSize != effect) {
            this.textSize = effect;
            if (callback != null) {
                callback.onTextSizeChanged(effect, animated);
            }
        }
    }

    private void updateSkew(boolean effect) {
        skewView.setCheck(effect);
        if (this.skew != effect) {
            this.skew = effect;
            if (callback != null) {
                callback.onSkewChanged(effect);
            }
        }
    }

    private void updateUnderline(boolean effect) {
        underlineView.setCheck(effect);
        if (this.underline != effect) {
            this.underline = effect;
            if (callback != null) {
                callback.onUnderlineChanged(effect);
            }
        }
    }

    /**
     * Writes all four fields before calling the update methods, so those only set the check states
     * and never call the listener.
     */
    public void setStyle(boolean bold, boolean underline, boolean skew, Layout.Alignment align) {
        this.bold = bold;
        this.underline = underline;
        this.skew = skew;
        this.alignment = align;
        updateBold(bold);
        updateUnderline(underline);
        updateSkew(skew);
        updateAlignment(align);
    }

    @Override
    public void onClick(View v) {
        // Toggles invert the button's current check state rather than the stored flag; step
        // buttons move a bar by one through setProgress.
        final int vId = v.getId();
        if (vId == R.id.tv_bold) {
            updateBold(!boldView.isChecked());
        } else if (vId == R.id.tv_underline) {
            updateUnderline(!underlineView.isChecked());
        } else if (vId == R.id.tv_skew) {
            updateSkew(!skewView.isChecked());
        } else if (vId == R.id.tv_align_left) {
            updateAlignment(Layout.Alignment.ALIGN_NORMAL);
        } else if (vId == R.id.tv_align_center) {
            updateAlignment(Layout.Alignment.ALIGN_CENTER);
        } else if (vId == R.id.tv_align_right) {
            updateAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        } else if (vId == R.id.tv_text_size_reduce) {
            textSizeBar.setProgress(textSizeBar.getProgress() - 1);
        } else if (vId == R.id.tv_text_size_add) {
            textSizeBar.setProgress(textSizeBar.getProgress() + 1);
        } else if (vId == R.id.tv_line_space_reduce) {
            lineSpaceBar.setProgress(lineSpaceBar.getProgress() - 1);
        } else if (vId == R.id.tv_line_space_add) {
            lineSpaceBar.setProgress(lineSpaceBar.getProgress() + 1);
        } else if (vId == R.id.tv_letter_space_reduce) {
            letterSpaceBar.setProgress(letterSpaceBar.getProgress() - 1);
        } else if (vId == R.id.tv_letter_space_add) {
            letterSpaceBar.setProgress(letterSpaceBar.getProgress() + 1);
        }
    }

    public void setCallback(TextStyleListener callback) {
        this.callback = callback;
    }

    /**
     * Converts to progress with Math.round: 0.25f gives 2.5, rounded to 3, which stands for 0.3.
     * The field is set before notifyLetterSpace, so no callback fires; the bar moves without
     * animation.
     */
    public void setTextLetterSpace(float space) {
        letterSpace = Math.round(space * 10);
        letterSpaceBar.updateProgress(letterSpace, false);
        notifyLetterSpace(this.letterSpace, false);
    }

    /**
     * Same conversion for line space with a factor of 20: 1.23f gives 24.6, rounded to 25, which
     * the label shows as "1.2".
     */
    public void setTextLineSpace(float space) {
        lineSpace = Math.round(space * 20);
        lineSpaceBar.updateProgress(lineSpace, false);
        notifyLineSpace(lineSpace, false);
    }

    /**
     * Loads the size without animation and, because the field is set first, without a callback.
     */
    public void setTextSize(int size) {
        this.textSize = size;
        textSizeBar.updateProgress(size, false);
        notifyTextSize(textSize, false);
    }

    /**
     * Spacing values arrive as floats divided back from progress; alignment callbacks from onClick
     * carry only ALIGN_NORMAL, ALIGN_CENTER or ALIGN_OPPOSITE.
     */
    public interface TextStyleListener {

        void onUnderlineChanged(boolean effect);

        void onSkewChanged(boolean effect);

        void onBoldChanged(boolean effect);

        void onAlignmentChanged(Layout.Alignment alignment);

        void onLineSpaceChanged(float lineSpace, boolean animated);

        void onLetterSpaceChanged(float letterSpace, boolean animated);

        void onTextSizeChanged(int textSize, boolean animated);
    }
}
