/*
 * Edits a date sticker: the dialog holds a Date, a SimpleDateFormat pattern and a text size, shows
 * the formatted date and the pattern in two text views, and reports each change through a
 * DateCallback. bind must run after initListeners has found the views, and it creates the Date
 * that formatTime, onDateChanged and the time picker all read. Tapping the time or format view
 * opens a picker that is created on first use. Its result updates the fields, recomputes timeText,
 * refreshes the labels and notifies the listener. Tab 0 shows the type controls and tab 1 the
 * align panel.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dialog3.DatePickDialog;
import app.dialog3.FormatDialog;
import app.model2.NamedItem;

public class StickerDateDialog extends BaseTabDialog {

    private ConstraintLayout container;
    private DrawableTextView timeView;
    private DrawableTextView formatView;
    private AutoSeekBar sizeSeekBar;

    /**
     * Result of formatTime for the current date and format; it is recomputed whenever either one
     * changes, then written to timeView by updateLabels.
     */
    private String timeText;
    private String format;
    /**
     * Last size sent to the listener, so onTextSizeChanged can drop repeats; bind does not set it,
     * so it starts at 0.
     */
    private int textSize;
    /**
     * Created once in bind and then changed in place with setTime, so formatTime and the time
     * picker keep working on the same Date object.
     */
    private Date date;
    private DateCallback listener;

    /**
     * Filled on first use by getFormats; the format picker's selected position is an index into
     * this list.
     */
    private List<NamedItem> formats;

    private DatePickDialog timePicker;
    private FormatDialog<NamedItem> formatPicker;

    public StickerDateDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Maps a display label to a SimpleDateFormat pattern. For example, "Month/Day/Hour/Min" gives
     * "MM/dd/HH/mm", so month 3, day 9 at 14:05 renders as 03/09/14/05.
     */
    private NamedItem createDateFormat(String label) {
        switch (label) {
            case "Month/Day":
                return new NamedItem(label, "MM/dd");
            case "Month/Day/Hour/Min":
                return new NamedItem(label, "MM/dd/HH/mm");
            case "Year-Month-Day":
                return new NamedItem(label, "yyyy-MM-dd");
            case "Year/Month/Day/Hour/Min":
                return new NamedItem(label, "yyyy/MM/dd/HH/mm");
            case "Year/Month/Day":
            default:
                // Unknown labels fall back to the plain year/month/day format
                return new NamedItem("Year/Month/Day", "yyyy/MM/dd");
        }
    }

    /**
     * Text for the seek bar label; MessageFormat formats the int with the default locale's number
     * format, so 12 shows as "12".
     */
    private static String formatNumber(int number) {
        return MessageFormat.format("{0}", number);
    }

    /**
     * Time picker result: a null date is ignored. Otherwise the millis are copied into the
     * existing Date, which bind must have created, the text is reformatted with the unchanged
     * pattern and the listener receives the new millis.
     */
    private void onDateChanged(Date date) {
        if (date != null) {
            this.date.setTime(date.getTime());
            this.timeText = formatTime(format);
            updateLabels();
            if (listener != null) {
                listener.onLabelChanged(this.date.getTime(), format);
            }
        }
    }

    /**
     * Format picker result: the item's name is stored as format and passed straight to
     * SimpleDateFormat, so formatView shows the same string that is used as the pattern.
     */
    private void onFormatPicked(NamedItem item) {
        format = item.getName();
        timeText = formatTime(format);
        updateLabels();
        if (listener != null) {
            listener.onLabelChanged(date.getTime(), format);
        }
    }

    /**
     * The picker and its listener are created once and reused; setDate runs on every open, so the
     * picker starts at the sticker's current time.
     */
    private void showTimePicker() {
        if (timePicker == null) {
            timePicker = new DatePickDialog(getContext());
            timePicker.setListener(date -> onDateChanged(date));
        }
        timePicker.setDate(date);
        timePicker.show();
    }

    private void showFormatPicker() {
        if (formatPicker == null) {
            formatPicker = new FormatDialog<>(getContext());
            formatPicker.setData(getFormats());
            formatPicker.setListener(item -> onFormatPicked(item));
        }
        // Preselects the current format by list position; the match depends on NamedItem equality
        // for an item built from the format alone, and indexOf gives -1 when nothing matches.
        formatPicker.setSelectedPosition(getFormats().indexOf(new NamedItem(format)));
        formatPicker.show();
    }

    /**
     * Forwards only real changes: going from 12 to 12 sends nothing, while going from 12 to 13
     * calls onTextSizeChanged(13).
     */
    private void onTextSizeChanged(int i) {
        if (textSize != i) {
            textSize = i;
            if (listener != null) {
                listener.onTextSizeChanged(i);
            }
        }
    }

    /**
     * A null or empty pattern returns an empty string. A non-empty pattern that SimpleDateFormat
     * rejects throws IllegalArgumentException. This method needs date to be set.
     */
    @SuppressLint("SimpleDateFormat")
    public String formatTime(String format) {
        if (!TextUtils.isEmpty(format)) {
            return new SimpleDateFormat(format).format(date);
        }
        return "";
    }

    /**
     * Five entries with Year/Month/Day first, built once; later calls return the same list.
     */
    public List<NamedItem> getFormats() {
        if (formats == null) {
            formats = new ArrayList<>();
            formats.add(createDateFormat("Year/Month/Day"));
            formats.add(createDateFormat("Month/Day"));
            formats.add(createDateFormat("Year/Month/Day/Hour/Min"));
            formats.add(createDateFormat("Month/Day/Hour/Min"));
            formats.add(createDateFormat("Year-Month-Day"));
        }
        return formats;
    }

    /**
     * The same object is also registered as the align callback, because DateCallback extends
     * StickerAlignCallback.
     */
    public void setListener(DateCallback listener) {
        setAlignCallback(listener);
        this.listener = listener;
    }

    /**
     * Sets the time before formatting it, so the label shows the new value. The size is cast to
     * int and truncated, so 12.9 becomes 12.
     */
    public void bind(long time, String format, float size) {
        if (this.date == null) {
            this.date = new Date();
        }
        this.format = format;
        this.date.setTime(time);
        this.timeText = formatTime(this.format);
        this.sizeSeekBar.updateProgress((int) size, false);
        this.updateLabels();
    }

    /**
     * Writes the stored fields to the views without reformatting anything, so timeText must be
     * recomputed before this is called.
     */
    public void updateLabels() {
        timeView.setText(timeText);
        formatView.setText(format);
    }

    /**
     * Tab 0 shows the type controls and tab 1 the align panel. INVISIBLE keeps the container's
     * space in the layout, and the null check covers calls made before initListeners.
     */
    @Override
    public void onTabPositionSelected(int position) {
        if (container != null) {
            container.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (isAlignAttached()) {
            setAlignVisible(position == 1);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        container = findViewById(R.id.cl_container);
        formatView = findViewById(R.id.tv_format);
        timeView = findViewById(R.id.tv_time);
        DrawableTextView minusView = findViewById(R.id.tv_text_size_reduce);
        DrawableTextView plusView = findViewById(R.id.tv_text_size_add);
        sizeSeekBar = findViewById(R.id.sb_text_size);

        formatView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);

        // The seek bar label comes from formatNumber; only the final onProgressChanged value is
        // used, never the values passed while dragging.
        sizeSeekBar.setShowProgressChangedListener(StickerDateDialog::formatNumber);
        sizeSeekBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int progress, int progressFloat) {

            }

            @Override
            public void onProgressChanged(int progress) {
                onTextSizeChanged(progress);
            }
        });
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.tv_format) {
            showFormatPicker();
        } else if (id == R.id.tv_time) {
            showTimePicker();
        } else if (id == R.id.tv_text_size_reduce) {
            // The minus and plus buttons move the seek bar progress by one through setProgress.
            sizeSeekBar.setProgress(sizeSeekBar.getProgress() - 1);
        } else if (id == R.id.tv_text_size_add) {
            sizeSeekBar.setProgress(sizeSeekBar.getProgress() + 1);
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_date;
    }

    @Override
    public String[] getTabTitles(Context context) {
        return new String[]{getContext().getResources().getString(R.string.txt_type), getContext().getResources().getString(R.string.txt_align)};
    }

    /**
     * Sets the attached flag that onTabPositionSelected checks before it toggles the align panel.
     */
    @Override
    public void show() {
        setAlignAttached(true);
        super.show();
    }

    /**
     * Adds the size and label events of the type tab to the align events.
     */
    public interface DateCallback extends StickerAlignView.StickerAlignCallback {
        void onTextSizeChanged(int i);

        void onLabelChanged(long time, String format);
    }
}
