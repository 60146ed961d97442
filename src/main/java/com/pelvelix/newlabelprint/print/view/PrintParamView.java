/*
 * A print settings panel for copy count, a label toggle, image or text mode, a three-step density
 * slider and coil or fold paper type. Each control keeps its value in a field, redraws its check
 * state and reports user changes through Callback2. The public setters and update methods let the
 * host push values in without firing the callback; setPrintMode is the exception and reports a
 * real change. initView binds the views and wires the listeners, then calls loadSettings, which
 * restores the paper type from shared preferences.
 */
package com.pelvelix.newlabelprint.print.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import prefs.SpUtils;

import java.text.MessageFormat;

public class PrintParamView extends ConstraintLayout {

    private TextView printNumView;
    private DrawableTextView printLabelView;
    private DrawableTextView imageModeView;
    private DrawableTextView textModeView;
    private AutoSeekBar densitySeekBar;

    private DrawableTextView coilPaperView;
    private DrawableTextView foldPaperView;

    private Callback2 callback;

    private int printNum = 1;
    /**
     * Holds density level 1 to 3. The slider position is (density - 1) * 30, so levels 1, 2 and 3
     * sit at 0, 30 and 60.
     */
    private int density = 1;
    private int printMode = 0;
    /**
     * 0 is coil paper and 1 is fold paper; loadSettings overwrites this from the stored
     * preference.
     */
    private int paperType = 0;

    private boolean printLabel = false;

    private View paperTypeLayout;

    private View labelTypeLayout;

    private View printModeLayout;

    public PrintParamView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PrintParamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrintParamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_print_param, this);
        labelTypeLayout = findViewById(R.id.cl_print_label_type);
        printModeLayout = findViewById(R.id.cl_print_mode);
        printLabelView = findViewById(R.id.tv_print_label);
        printNumView = findViewById(R.id.tv_print_num);
        imageModeView = findViewById(R.id.tv_mode_image);
        textModeView = findViewById(R.id.tv_mode_text);
        densitySeekBar = findViewById(R.id.sb_density);

        paperTypeLayout = findViewById(R.id.cl_paper_type);
        coilPaperView = findViewById(R.id.tv_paper_coil);
        foldPaperView = findViewById(R.id.tv_paper_fold);

        findViewById(R.id.iv_add).setOnClickListener(this::onAddClick);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onReduceClick);
        printLabelView.setOnClickListener(this::onPrintLabelClick);
        imageModeView.setOnClickListener(this::onImageModeClick);
        textModeView.setOnClickListener(this::onTextModeClick);
        coilPaperView.setOnClickListener(this::onCoilClick);
        foldPaperView.setOnClickListener(this::onFoldClick);
        // The slider label uses the same thresholds as the snapping below, so the digit shown
        // matches the level the thumb will snap to.
        densitySeekBar.setShowProgressChangedListener(PrintParamView::densityText);
        densitySeekBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Snap the progress to one of the three density levels
                int set = progress < 15 ? 1 : progress < 45 ? 2 : 3;
                // Progress 0 to 14 gives level 1, 15 to 44 gives 2, and 45 or more gives 3. For
                // example, a release at 20 gives level 2, and the thumb jumps to (2 - 1) * 30 =
                // 30.
                densitySeekBar.updateProgress((set - 1) * 30, false);
                // Only a change of level is reported, so dragging within one band, say from 20 to
                // 40, sends no callback.
                if (density != set) {
                    density = set;
                    if (callback != null) {
                        callback.onDensityChanged(density);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(int progress) {
            }

            @Override
            public void onProgressChanging(int oldValue, int newValue) {
            }
        });

        // This runs last so that every view it touches is already bound. Density and mode come
        // from the field defaults, which gives slider progress 0 and image mode checked.
        loadSettings();
    }

    private void onAddClick(View v) {
        setPrintNum(printNum + 1);
        if (callback != null) callback.onPrintNumChanged(printNum);
    }

    private void onReduceClick(View v) {
        // The guard keeps the count at 1 or more; at 1 the tap is ignored and no callback fires.
        if (printNum > 1) {
            setPrintNum(printNum - 1);
            if (callback != null) callback.onPrintNumChanged(printNum);
        }
    }

    private void onPrintLabelClick(View v) {
        printLabel = !printLabel;
        printLabelView.setCheck(printLabel);
        if (callback != null) callback.onPrintLabelChanged(printLabel);
    }

    private void onImageModeClick(View v) {
        setPrintMode(0);
    }

    private void onTextModeClick(View v) {
        setPrintMode(1);
    }

    private void onCoilClick(View v) {
        selectPaperType(0);
    }

    private void onFoldClick(View v) {
        selectPaperType(1);
    }

    /**
     * This is the user-driven path: unlike updatePaperType it notifies the callback, and it does
     * so even when the already selected type is tapped again.
     */
    private void selectPaperType(int type) {
        paperType = type;
        coilPaperView.setCheck(paperType == 0);
        foldPaperView.setCheck(paperType == 1);
        if (callback != null) {
            callback.onPaperTypeChanged(paperType);
        }
    }

    private static String densityText(int value) {
        return value < 15 ? String.valueOf(1) : value < 45 ? String.valueOf(2) : String.valueOf(3);
    }

    /**
     * This is the host-driven path: it sets the type and check marks without telling the callback,
     * and it shows or hides the paper row.
     */
    public void updatePaperType(boolean visible, int type) {
        paperType = type;
        coilPaperView.setCheck(paperType == 0);
        foldPaperView.setCheck(paperType == 1);
        paperTypeLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPrintModeVisible(boolean visible) {
        printModeLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void toggleVisibility() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Paper type is read from the preference key print_paper_type and defaults to 0 (coil) when
     * absent. Density and mode are taken from the current fields, not from storage.
     */
    public void loadSettings() {
        densitySeekBar.setProgress((density - 1) * 30);
        imageModeView.setCheck(printMode == 0);
        textModeView.setCheck(printMode == 1);

        paperType = SpUtils.getInt(getContext(), "print_paper_type", 0);
        coilPaperView.setCheck(paperType == 0);
        foldPaperView.setCheck(paperType == 1);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Moves the slider without firing onDensityChanged; the null check skips the slider when it is
     * not bound.
     */
    public void setDensity(@IntRange(from = 1, to = 3) int density) {
        this.density = density;
        if (densitySeekBar != null) {
            densitySeekBar.setProgress((density - 1) * 30);
        }
    }

    public void setPrintLabel(boolean printLabel) {
        updatePrintLabel(true, printLabel);
    }

    /**
     * Check marks are redrawn on every call, but the callback fires only when the mode actually
     * changes, so tapping the already selected mode is silent.
     */
    public void setPrintMode(int printMode) {
        if (imageModeView != null) {
            imageModeView.setCheck(printMode == 0);
            textModeView.setCheck(printMode == 1);
        }

        if (printMode != this.printMode) {
            this.printMode = printMode;
            if (callback != null) callback.onPrintModeChanged(printMode);
        }
    }

    /**
     * Does not notify the callback; onAddClick and onReduceClick send onPrintNumChanged themselves
     * after calling this.
     */
    public void setPrintNum(int printNum) {
        this.printNum = printNum;
        if (printNumView != null) {
            // MessageFormat formats numbers with locale grouping, so 1000 can show as "1,000" in
            // an English locale.
            printNumView.setText(MessageFormat.format("{0}", printNum));
        }
    }

    public void setPrintPaperType(boolean visible) {
        updatePaperType(visible, 0);
    }

    /**
     * Updates the stored flag, its check mark and the label row's visibility without any callback;
     * setPrintLabel always passes true, so it always shows the row.
     */
    public void updatePrintLabel(boolean visible, boolean flag) {
        this.printLabel = flag;
        printLabelView.setCheck(flag);
        labelTypeLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface Callback2 {

        void onPrintNumChanged(int printNum);

        void onDensityChanged(int density);

        void onPrintLabelChanged(boolean flag);

        void onPrintModeChanged(int mode);

        void onPaperTypeChanged(int paperType);
    }
}
