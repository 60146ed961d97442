// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype): TimePickerBuilder: only the members this app calls.
package pickerbuilder;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import pickertype.TimeType;
import pickerview.TimePickerView;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    /**
     * ALL stays the type until setType replaces it, and a null passed there is stored as is.
     */
    public TimeType type = TimeType.ALL;
    public String title;
    public Calendar date;
    public Calendar rangeStart;
    public Calendar rangeEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar start, Calendar end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    public TimePickerBuilder setType(TimeType type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }

    /** Confirmed time. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Time shown by the wheels changed. */
    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }
}
