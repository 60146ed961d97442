// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype, shrunk je/he): OptionsPickerBuilder (shrunk): only the members this app calls.
package je;

import android.content.Context;

import he.b_2;

/**
 * ctor(context, listener); c(layoutRes, customListener) own layout; b(color) outside colour;
 * d(isDialog); a() build.
 */
public class a_2 {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public int layoutRes;
    public CustomListener customListener;
    public int outSideColor;
    public boolean isDialog;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public a_2 c(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public a_2 b(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    public a_2 d(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public b_2 a() {
        return new b_2(this);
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
