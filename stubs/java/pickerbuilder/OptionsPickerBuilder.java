// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype): OptionsPickerBuilder: only the members this app calls.
package pickerbuilder;

import android.content.Context;

import pickerview.OptionsPickerView;

/**
 * ctor(context, listener); setLayoutRes(layoutRes, customListener) own layout; setOutSideColor(color)
 * outside colour; isDialog(isDialog); build().
 */
public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public int layoutRes;
    public CustomListener customListener;
    public int outSideColor;
    public boolean isDialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }

    /** Chosen indexes of the three columns (-1 where a column is empty). */
    public interface OnOptionsSelectListener {
        boolean onOptionsSelect(android.view.View v, int options1, int options2, int options3);
    }

    /** Called with the inflated custom layout so the caller can bind its buttons. */
    public interface CustomListener {
        void customLayout(android.view.View v);
    }
}
