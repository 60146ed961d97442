// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype): OptionsPickerView: three linked wheels; only the members this app calls.
package pickerview;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.zyyoona7.wheel.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pickerbuilder.OptionsPickerBuilder;

/**
 * setPicker(list1, list2, list3) sets the columns (list2.get(i) belongs to list1's item i, and so on),
 * show() shows, returnData() reports the chosen indexes to the listener, dismiss() dismisses.
 */
public class OptionsPickerView {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final WheelView<Object> w1, w2, w3;
    private List<?> items1 = new ArrayList<>();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private View root;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // A Dialog is always used here, and builder.isDialog is ignored. In Android-PickerView,
        // the picker is attached to the activity's decor view unless isDialog(true) is set.
        dialog = new Dialog(builder.context);
        LinearLayout wheels = new LinearLayout(builder.context);
        w1 = new WheelView<>(builder.context);
        w2 = new WheelView<>(builder.context);
        w3 = new WheelView<>(builder.context);
        for (WheelView<Object> w : new WheelView[]{w1, w2, w3}) {
            w.setTextFormatter(OptionsPickerView::nameOf);
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        w1.setOnItemSelectedListener((w, d, p) -> fillSecond());
        w2.setOnItemSelectedListener((w, d, p) -> fillThird());
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, box, false);
            box.addView(root);
            if (builder.customListener != null) builder.customListener.customLayout(root);
        }
        box.addView(wheels);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            if (builder.outSideColor != 0) window.setBackgroundDrawable(new ColorDrawable(builder.outSideColor));
        }
    }

    /** The shown name: getPickerViewText() or getName() when the item has one, else toString(). */
    static String nameOf(Object item) {
        if (item == null) return "";
        if (item instanceof CharSequence) return item.toString();
        // Names are looked up here by reflection, through any public getPickerViewText or getName
        // method. Android-PickerView reads getPickerViewText only from items that implement its
        // IPickerViewData interface, and otherwise shows toString().
        for (String m : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method method = item.getClass().getMethod(m);
                Object v = method.invoke(item);
                if (v != null) return v.toString();
            } catch (ReflectiveOperationException ignored) {
                // no such accessor
            }
        }
        return item.toString();
    }

    @SuppressWarnings("unchecked")
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1 == null ? new ArrayList<>() : options1;
        items2 = options2;
        items3 = options3;
        w1.setData((List<Object>) items1);
        fillSecond();
    }

    @SuppressWarnings("unchecked")
    private void fillSecond() {
        int i = w1.getSelectedPosition();
        List<?> l = items2 != null && i >= 0 && i < items2.size() ? items2.get(i) : null;
        w2.setData(l == null ? new ArrayList<>() : (List<Object>) l);
        w2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fillThird();
    }

    @SuppressWarnings("unchecked")
    private void fillThird() {
        int i = w1.getSelectedPosition(), j = w2.getSelectedPosition();
        List<?> l = null;
        if (items3 != null && i >= 0 && i < items3.size()) {
            List<? extends List<?>> lists = items3.get(i);
            if (lists != null && j >= 0 && j < lists.size()) l = lists.get(j);
        }
        w3.setData(l == null ? new ArrayList<>() : (List<Object>) l);
        w3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    private static int index(WheelView<Object> w) {
        return w.getItemCount() == 0 ? -1 : w.getSelectedPosition();
    }

    /** Gives the chosen indexes to the listener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(root, index(w1), index(w2), index(w3));
        }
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
