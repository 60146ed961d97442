/*
 * Form field that lets the user pick several entries from a list through a MultiSelectDialog,
 * showing the choice in a value text view. The attribute constructors run readAttributes, which
 * loads settings, inflates one of four layouts by style, and then sets the title, hint and click
 * handling. The context-only constructor only inflates the default layout. A click opens the
 * dialog when items have been supplied and otherwise asks the LoadListener to fetch them.
 * Confirmed selections are kept in selectedItems and forwarded to the registered select listener,
 * and the firstShowDialog flag survives instance state saving.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;
import app.ui.NoOpHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewFilterBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewSpinnerBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewVerticalBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormField;

import watcher.InputFieldWatcher;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.MultiSelectDialog;

public class FormMultiSelectView extends LinearLayout implements FormValidatable {
    private String title;
    private String hint;
    private boolean required = false;
    private boolean showSearch = false;
    private int style = 1;
    /**
     * Starts at 1, is set to 0 once showDialog has run, and is kept across instance state save and
     * restore; setFirstShowDialog can overwrite it.
     */
    private int firstShowDialog = 1; // 记录第一次是否正在显示dialog
    private TextView valueView;
    private TextView titleView;
    private View rootView;
    /**
     * Options offered by the dialog. The field stays null until setItems, and while it is null a
     * click goes to the load listener instead.
     */
    private List<SelectListItem> items;
    /**
     * Last confirmed selection from the dialog, null until the user confirms once. Its ids
     * preselect entries the next time the dialog opens.
     */
    private List<SelectListItem> selectedItems;
    private LoadListener loadListener;
    private MultiSelectDialog.OnMultiSelectListener selectListener;

    public FormMultiSelectView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Each style binds the same three references, so later code does not depend on which
        // layout was inflated.
        if (style == 1) {
            CommonLayoutFormSelectviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview, this, true);
            valueView = binding.tvValue;
            titleView = binding.tvTitle;
            rootView = binding.getRoot();
        } else if (style == 2) {
            CommonLayoutFormSelectviewVerticalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_vertical, this, true);
            valueView = binding.tvValue;
            titleView = binding.tvTitle;
            rootView = binding.getRoot();
        } else if (style == 3) {
            CommonLayoutFormSelectviewFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_filter, this, true);
            valueView = binding.tvValue;
            titleView = binding.tvTitle;
            rootView = binding.getRoot();
        } else if (style == 4) {
            CommonLayoutFormSelectviewSpinnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_spinner, this, true);
            valueView = binding.tvValue;
            titleView = binding.tvTitle;
            rootView = binding.getRoot();
        }

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormMultiSelectView);

        title = typedArray.getString(R.styleable.common_FormMultiSelectView_cfmsv_title);
        hint = typedArray.getString(R.styleable.common_FormMultiSelectView_cfmsv_hint);
        style = typedArray.getInt(R.styleable.common_FormMultiSelectView_cfmsv_style, 1);
        required = typedArray.getBoolean(R.styleable.common_FormMultiSelectView_cfmsv_required, false);
        showSearch = typedArray.getBoolean(R.styleable.common_FormMultiSelectView_cfmsv_show_search, false);
        typedArray.recycle();
        // Inflation has to wait until style is read, which is why the attribute constructors do
        // not call initView themselves.
        initView();
        // Required fields get a red asterisk prepended to the title; for example, *City has only
        // index 0 coloured.
        if (required) {
            SpannableStringBuilder builder = new SpannableStringBuilder("*" + title);
            builder.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(builder);
        } else {
            titleView.setText(title);
        }

        if (hint != null) {
            valueView.setHint(hint);
        }
        // With items already set the dialog opens directly; with neither items nor a load listener
        // the click does nothing.
        ClickBinder.bindClick(getClickView(), new ClickListener() {
            @Override
            public void onDoClick(View v) {
                if (items != null) {
                    showDialog();
                } else if(loadListener != null){
                    loadListener.onLoad();
                }
            }
        });
    }

    private void showDialog() {
        if (items == null) return;
        // The selection is passed to the dialog as ids only, taken from the previously confirmed
        // items.
        List<String> selectItems = new ArrayList<>();
        if (selectedItems != null) {
            for (SelectListItem item : selectedItems) {
                selectItems.add(item.getId());
            }
        }
        // The dialog gets a new list holding the same entries, so changes it makes to that list do
        // not reach the items field.
        List<SelectListItem> items = new ArrayList<>();
        items.addAll(FormMultiSelectView.this.items);
        // showSearch chooses the full-screen dialog variant.
        new MultiSelectDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items)
                .setFullScreen(showSearch)
                .setSelectedKeys(selectItems)
                .setListener(new MultiSelectDialog.OnMultiSelectListener() {
                    @Override
                    public void onSelected(List<SelectListItem> items) {
                        // Replaces the stored selection wholesale before notifying the listener,
                        // so getSelectItems already returns the new choice inside the callback.
                        selectedItems = items;
                        if (selectListener != null) {
                            selectListener.onSelected(items);
                        }
                    }
                }).show();
        firstShowDialog = 0;
    }

    public View getClickView() {
        // Style 1 makes the whole row clickable; the other styles react only to taps on the value
        // text.
        return style == 1 ? rootView : valueView;
    }

    @Override
    public FormField getEditValidator() {
        // Required fields validate the value text view, not selectedItems. The message is built
        // from the please-select prefix and the title.
        FormField validator = null;
        if (required) {
            String prefix = getResources().getString(R.string.common_please_select);
            validator = new InputFieldWatcher(valueView, prefix + title);
        }

        return validator;
    }

    public List<SelectListItem> getSelectItems() {
        return selectedItems;
    }

    public TextView getTextView() {
        return valueView;
    }

    /**
     * state must be the SavedState produced by onSaveInstanceState below. Only firstShowDialog is
     * restored; the items and the selection are not part of it.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        firstShowDialog = ((SavedState) state).firstShowDialog;
        NoOpHelper.doNothing("FormSelectView", "onRestoreInstanceState firstShowDialog:" + firstShowDialog);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState savedState = new SavedState(superState);
        savedState.firstShowDialog = firstShowDialog;
        NoOpHelper.doNothing("FormSelectView", "onSaveInstanceState firstShowDialog:" + firstShowDialog);
        return savedState;
    }

    public void setFirstShowDialog(int firstShowDialog) {
        this.firstShowDialog = firstShowDialog;
    }

    public void setListSelectForAttrChangeListener(MultiSelectDialog.OnMultiSelectListener listener) {
        selectListener = listener;
    }

    public void setLoadListener(LoadListener listener){
        loadListener = listener;
    }

    public void setItems(List<SelectListItem> items) {
        this.items = items;
    }

    public FormMultiSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public FormMultiSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public interface LoadListener{
        void onLoad();
    }

    /**
     * The parcel holds the superclass state followed by one int, and the Parcel constructor must
     * read them back in that same order.
     */
    static class SavedState extends BaseSavedState {
        int firstShowDialog = 1;

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public String toString() {
            return "FormSelectView.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " firstShowDialog=" + firstShowDialog;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(firstShowDialog);
        }

        /**
         * Required by the Parcelable mechanism to rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcel in) {
            super(in);
            firstShowDialog = in.readInt();
        }
    }
}
