// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype): TimePickerView: a dialog of number wheels with cancel/confirm; only the members this app calls.
package pickerview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.picker.ex.WheelIntView;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.formatter.IntTextFormatter;

import java.util.Calendar;

import pickerbuilder.TimePickerBuilder;
import pickertype.TimeType;

public class TimePickerView {

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelIntView[] wheels = new WheelIntView[5];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) calendar.setTimeInMillis(builder.date.getTimeInMillis());
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        Button ok = new Button(builder.context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (builder.selectListener != null) builder.selectListener.onTimeSelect(read().getTime(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        boolean date = builder.type != TimeType.TIME;
        boolean time = builder.type != TimeType.DATE;
        int minYear = builder.rangeStart != null ? builder.rangeStart.get(Calendar.YEAR) : 1900;
        int maxYear = builder.rangeEnd != null ? builder.rangeEnd.get(Calendar.YEAR) : 2100;
        // The day wheel always runs from 1 to 31, whatever month is picked, and read() cuts an
        // overlong day to the month's last day, so 31 with February 2023 gives the 28th. The
        // library's own picker instead narrows the day wheel to the length of the chosen month.
        // When a range is set, it also narrows the months and days on the boundary years, where
        // this stub only clamps the result.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < 5; i++) {
            if ((i < 3 && !date) || (i >= 3 && !time)) continue;
            WheelIntView w = new WheelIntView(builder.context, null, ranges[i][0], ranges[i][1]);
            w.setTextFormatter(new IntTextFormatter(i == 0 ? "%04d" : "%02d"));
            int value = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            w.setSelectedValue(value);
            w.setOnItemSelectedListener((WheelView.OnItemSelectedListener<Integer>) (wv, d, p) -> onChanged());
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
    }

    /** The calendar of the shown wheels, kept inside the range when one is set. */
    private Calendar read() {
        Calendar c = (Calendar) calendar.clone();
        if (wheels[0] != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, wheels[0].getSelectedValue());
            c.set(Calendar.MONTH, wheels[1].getSelectedValue() - 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getSelectedValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (wheels[3] != null) {
            c.set(Calendar.HOUR_OF_DAY, wheels[3].getSelectedValue());
            c.set(Calendar.MINUTE, wheels[4].getSelectedValue());
        }
        if (builder.rangeStart != null && c.before(builder.rangeStart)) c = (Calendar) builder.rangeStart.clone();
        if (builder.rangeEnd != null && c.after(builder.rangeEnd)) c = (Calendar) builder.rangeEnd.clone();
        return c;
    }

    private void onChanged() {
        if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(read().getTime());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
