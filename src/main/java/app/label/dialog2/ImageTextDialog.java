/*
 * Bottom panel for text style with four seek bars: text size, letter spacing, line spacing and
 * gray level. initListeners finds the bars and wires the plus and minus buttons; initData then
 * attaches each bar's label formatter and change listener, so the bars must already have been
 * found. Each settled bar value goes through an apply method, which caches the raw progress and
 * notifies an optional TextStyleListener only when the value changed, converting progress into the
 * listener's units. The public setters push the host's current style into the bars and caches
 * without notifying.
 */
package app.label.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;

import java.text.MessageFormat;

import app.dialog.BaseDialog;

/**
 * 图片属性
 */

public class ImageTextDialog extends BaseDialog {

    private AutoSeekBar textSizeBar, letterSpaceBar, lineSpaceBar, colorBar;

    /**
     * Raw bar progress last seen for each bar, in bar units rather than listener units; used to
     * suppress repeated notifications for the same value.
     */
    private int textSize, letterSpace, lineSpace, color;

    private TextStyleListener listener;

    public ImageTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_text;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Unlike the pen panel, this panel can be closed with back or an outside tap.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        colorBar.setShowProgressChangedListener(progress -> formatColor(progress));
        colorBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                applyColor(progress);
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });

        // Text size is sent as the raw progress, with no conversion.
        textSizeBar.setShowProgressChangedListener(progress -> formatInt(progress));
        textSizeBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                applyTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });

        lineSpaceBar.setShowProgressChangedListener(progress -> formatLineSpace(progress));
        lineSpaceBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                applyLineSpace(progress);
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });

        letterSpaceBar.setShowProgressChangedListener(progress -> formatLetterSpace(progress));
        letterSpaceBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                applyLetterSpace(progress);
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        textSizeBar = findViewById(R.id.sb_text_size);
        letterSpaceBar = findViewById(R.id.sb_letter_space);
        lineSpaceBar = findViewById(R.id.sb_line_space);
        colorBar = findViewById(R.id.sb_color);

        findViewById(R.id.tv_text_size_reduce).setOnClickListener(this);
        findViewById(R.id.tv_text_size_add).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_letter_space_add).setOnClickListener(this);
        findViewById(R.id.tv_line_space_reduce).setOnClickListener(this);
        findViewById(R.id.tv_line_space_add).setOnClickListener(this);
        findViewById(R.id.tv_color_reduce).setOnClickListener(this);
        findViewById(R.id.tv_color_add).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            close();
        });
    }

    private void close() {
        dismiss();
    }

    private void applyTextSize(int progress) {
        // Equal values are dropped, so a bar that settles twice on the same number informs the
        // listener only once.
        if (textSize != progress) {
            textSize = progress;
            if (listener != null) {
                listener.onTextSizeChanged(progress);
            }
        }
    }

    private void applyLineSpace(int progress) {
        if (lineSpace != progress) {
            lineSpace = progress;
            if (listener != null) {
                // Line spacing uses a step of 1/20, so progress 30 is sent as 1.5.
                listener.onLineSpaceChanged(progress / 20f);
            }
        }
    }

    private void applyLetterSpace(int progress) {
        if (letterSpace != progress) {
            letterSpace = progress;
            if (listener != null) {
                // Letter spacing uses a step of 1/10, so progress 15 is sent as 1.5.
                listener.onLetterSpaceChanged(progress / 10f);
            }
        }
    }

    private void applyColor(int progress) {
        if (color != progress) {
            color = progress;
            if (listener != null) {
                // Progress is a percentage mapped to an equal RGB gray: 0 gives black, 50 gives
                // gray 127 (127.5 truncated), and 100 gives 255, which is white.
                int gray = (int) (progress * 2.55f);
                listener.onColorChanged(Color.rgb(gray, gray, gray));
            }
        }
    }

    private static String formatInt(int value) {
        return MessageFormat.format("{0}", value);
    }

    private static String formatLineSpace(int value) {
        // The label shows at most one decimal with no trailing zero: progress 30 shows "1.5" and
        // progress 40 shows "2".
        return MessageFormat.format("{0,number,#.#}", value / 20f);
    }

    private static String formatLetterSpace(int value) {
        return MessageFormat.format("{0,number,#.#}", value / 10f);
    }

    private static String formatColor(int value) {
        return MessageFormat.format("{0}", value);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(int viewId) {
        if (viewId == R.id.tv_color_reduce) {
            // Each plus or minus button steps its bar by one progress unit.
            colorBar.setProgress(colorBar.getProgress() - 1);
        } else if (viewId == R.id.tv_color_add) {
            colorBar.setProgress(colorBar.getProgress() + 1);
        } else if (viewId == R.id.tv_text_size_reduce) {
            textSizeBar.setProgress(textSizeBar.getProgress() - 1);
        } else if (viewId == R.id.tv_text_size_add) {
            textSizeBar.setProgress(textSizeBar.getProgress() + 1);
        } else if (viewId == R.id.tv_line_space_reduce) {
            lineSpaceBar.setProgress(lineSpaceBar.getProgress() - 1);
        } else if (viewId == R.id.tv_line_space_add) {
            lineSpaceBar.setProgress(lineSpaceBar.getProgress() + 1);
        } else if (viewId == R.id.tv_letter_space_reduce) {
            letterSpaceBar.setProgress(letterSpaceBar.getProgress() - 1);
        } else if (viewId == R.id.tv_letter_space_add) {
            letterSpaceBar.setProgress(letterSpaceBar.getProgress() + 1);
        }
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    public void setListener(TextStyleListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        // Only the red channel is read, so a gray color is expected; red 255 gives bar 100, and
        // because of truncation red 127 gives 49.
        int value = (int) (Color.red(color) / 2.55f);
        this.color = value;
        colorBar.updateProgress(value, false);
    }

    public void setLetterSpace(float letterSpace) {
        // Inverse of the 1/10 step, rounded, so both 1.5 and 1.54 become 15.
        int value = Math.round(letterSpace * 10);
        this.letterSpace = value;
        letterSpaceBar.updateProgress(value, false);
        // The cache already equals value, so applyLetterSpace sees no change and the listener is
        // not called for this host-driven update.
        applyLetterSpace(value);
    }

    public void setLineSpace(float lineSpace) {
        // Inverse of the 1/20 step, rounded, so 1.5 becomes 30.
        int value = Math.round(lineSpace * 20);
        this.lineSpace = value;
        lineSpaceBar.updateProgress(value, false);
        // The cache was set first, so no listener call follows.
        applyLineSpace(value);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textSizeBar.updateProgress(textSize, false);
        // The cache was set first, so no listener call follows.
        applyTextSize(textSize);
    }

    public interface TextStyleListener {

        void onTextSizeChanged(int size);

        void onLineSpaceChanged(float lineSpace);

        void onLetterSpaceChanged(float letterSpace);

        void onColorChanged(int color);

    }
}
