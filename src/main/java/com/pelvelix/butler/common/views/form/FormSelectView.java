/*
 * A form selection field whose layout is one of four variants, chosen by the style attribute.
 * Tapping it opens a single-choice dialog over listItems, or, while no list is set, asks the
 * OnLoadListener to fetch one. With the attribute constructors, setup runs in readAttributes: it
 * reads the attributes, inflates through initView, fills in title and hint and binds the click.
 * The chosen SelectListItem goes through setSelectItemInternal, which updates both the field and
 * the shown name, and it is exposed to two-way data binding as selectContent. The firstShowDialog
 * flag is kept across state saving and lets a list delivered after a load request open the dialog
 * automatically once.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.NoOpHelper;
import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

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

import app.ui.dialog.SingleSelectDialog;

public class FormSelectView extends LinearLayout implements FormValidatable {
    /**
     * These point into whichever layout variant initView inflated, and they stay null if style is
     * not 1 to 4.
     */
    private TextView textView;
    private TextView titleView;
    private View clickView;
    private List<SelectListItem> listItems;
    private SelectListItem selectItem;
    private String title;
    private String hint;
    private boolean required = false;
    private boolean showSearch = false;
    private int style = 1;

    /**
     * Cleared through setCanSelect, which also hides the arrow.
     */
    private boolean canSelect = true;

    //先由Context初始化
    public FormSelectView(Context context) {
        super(context);
        // Only the layout for the default style 1 is built here. Title, hint and click handling
        // are set up in readAttributes, which this constructor does not call.
        initView();
    }

    /**
     * Inflates the layout for the current style and attaches it to this view. It must run after
     * style is read, which is why the attribute constructors leave it to readAttributes. The right
     * compound drawable of the value text (index 2 of left, top, right, bottom) is kept as
     * arrowDrawable so that setCanSelect can restore it.
     */
    private void initView() {
        //区别style
        if (style == 1) {
            CommonLayoutFormSelectviewBinding layoutBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview, this, true);
            textView = layoutBinding2.tvValue;
            titleView = layoutBinding2.tvTitle;
            clickView = layoutBinding2.getRoot();
        } else if (style == 2) {
            CommonLayoutFormSelectviewVerticalBinding layoutBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_vertical, this, true);
            textView = layoutBinding1.tvValue;
            titleView = layoutBinding1.tvTitle;
            clickView = layoutBinding1.getRoot();
        } else if (style == 3) {
            CommonLayoutFormSelectviewFilterBinding layoutBinding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_filter, this, true);
            textView = layoutBinding3.tvValue;
            titleView = layoutBinding3.tvTitle;
            clickView = layoutBinding3.getRoot();
        }else if (style == 4) {
            CommonLayoutFormSelectviewSpinnerBinding layoutBinding4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectview_spinner, this, true);
            textView = layoutBinding4.tvValue;
            titleView = layoutBinding4.tvTitle;
            clickView = layoutBinding4.getRoot();
        }

        if (textView != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables != null) {
                if (drawables.length == 4) {
                    arrowDrawable = drawables[2];
                }
            }
        }
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(final AttributeSet attrs) {
        Context context = getContext();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.common_FormSelectView);
        this.title = ta.getString(R.styleable.common_FormSelectView_cfsv_title);
        this.hint = ta.getString(R.styleable.common_FormSelectView_cfsv_hint);
        this.style = ta.getInt(R.styleable.common_FormSelectView_cfsv_style, 1);
        this.required = ta.getBoolean(R.styleable.common_FormSelectView_cfsv_required, false);
        this.showSearch = ta.getBoolean(R.styleable.common_FormSelectView_cfsv_show_search, false);
        ta.recycle();

        //在已知所有属性后初始化无后顾之忧
        initView();

        if (required) {
            // Prefixes an asterisk and colours only the first character (span 0 to 1) red, so a
            // title "Type" shows as *Type with a red star.
            SpannableStringBuilder span = new SpannableStringBuilder("*" + title);
            span.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(span);
        } else {
            titleView.setText(title);
        }

        if (hint != null) {
            textView.setHint(hint);
        }

        ClickBinder.bindClick(getClickView(), new ClickListener() {
            @Override
            public void onDoClick(View v) {
                // Clicks are ignored while setCanSelect(false) is in force.
                if (!canSelect) {
                    return;
                }

                // A loaded list opens the dialog directly. Otherwise the load listener is asked
                // for data, and the later setListContent call can open the dialog itself through
                // firstShowDialog.
                if (listItems != null) {
                    showSelectDialog();
                    return;
                }

                if (loadListener != null) {
                    loadListener.onLoad();
                }
            }
        });
    }

    /**
     * A null item clears the text, which leaves the value empty for the required-field validator.
     */
    private void setSelectItemInternal(SelectListItem selectItem) {
        this.selectItem = selectItem;
        SelectListItem item = this.selectItem;
        if (item != null) {
            this.getTextView().setText(item.getName());
        } else {
            this.getTextView().setText("");
        }
    }

    @BindingAdapter("listContent")
    public static void bindListContent(FormSelectView formSelectView, List<SelectListItem> listItems) {
        NoOpHelper.doNothing("FormSelectView", "setListContent");
        formSelectView.setListContent(listItems);
    }

    //该内容被改变之后会触发listener，从而更新被观察者数据
    @BindingAdapter(value = "selectContentAttrChanged")
    public static void bindSelectContentChangeListener(FormSelectView formSelectView, final InverseBindingListener changeListener) {
        // Data binding registers its change callback as the only selectListener. A dialog
        // selection then triggers onChange, and readSelectContent reads the new item. This
        // replaces any listener set earlier through setListSelectForAttrChangeListener.
        formSelectView.setListSelectForAttrChangeListener(new SingleSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(SelectListItem item) {
                if (changeListener != null) {
                    changeListener.onChange();
                }
            }
        });
    }

    //将外部数据绑定到view
    @BindingAdapter("selectContent")
    public static void bindSelectContent(FormSelectView formSelectView, SelectListItem selectItem) {
        NoOpHelper.doNothing("FormSelectView", "setSelectContent");
        // An update coming from binding does not call selectListener, so an external change is not
        // reported back as a user selection.
        formSelectView.setSelectItemInternal(selectItem);
    }

    //将view中选中的数据同步到外部
    @InverseBindingAdapter(attribute = "selectContent")
    public static SelectListItem readSelectContent(FormSelectView formSelectView) {
        return formSelectView.getSelectItem();
    }


    private void showSelectDialog() {
        if (listItems == null) {
            return;
        }

        // Copies the items so the dialog receives its own list rather than the field's list.
        List<SelectListItem> newListItems = new ArrayList<>();
        newListItems.addAll(this.listItems);

        // The current item's id is passed as the key, or null when nothing is selected. Search is
        // shown only if the show_search attribute was set.
        new SingleSelectDialog.Builder(getContext())
                .setTitle(title)
                .setItems(newListItems)
                .setSearchable(showSearch)
                .setKey(selectItem == null ? null : selectItem.getId())
                .setListener(new SingleSelectDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(SelectListItem item) {
                        // The selection and the shown text are both updated through
                        // setSelectItemInternal.
                        setSelectItemInternal(item);
                        if (selectListener != null) {
                            selectListener.onItemSelected(selectItem);
                        }
                    }
                })
                .show();

        // Marks the dialog as shown, so later setListContent calls with a non-null list no longer
        // open it automatically.
        firstShowDialog = 0;
    }

    @Override
    public FormField getEditValidator() {
        // Only required fields are validated. They use an InputFieldWatcher on the value text,
        // with the please-select string followed by the title as its message.
        if (required) {
            String selectStr = this.getResources().getString(R.string.common_please_select);
            return new InputFieldWatcher(this.textView, selectStr + title);
        }

        return null;
    }

    public interface OnLoadListener {
        void onLoad();
    }


    public SelectListItem getSelectItem() {
        return this.selectItem;
    }

    public View getClickView() {
        // Style 1 makes the whole row clickable, while the other styles take taps only on the
        // value text. The result is null if style matched no layout.
        return style == 1 ? this.clickView : this.textView;
    }

    public TextView getTextView() {
        return this.textView;
    }

    private OnLoadListener loadListener;

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    //firstShowDialog值：
    //0表示用户选择过
    //1表示用户没有选择过

    public void setListContent(List<SelectListItem> listItems) {
        // Example: with a load listener set, a click with no list calls onLoad. The caller's
        // setListContent(list) then finds firstShowDialog at 1 and opens the dialog, which sets
        // the flag to 0. Passing null resets it to 1, so the next non-null list opens the dialog
        // again.
        this.listItems = listItems;
        if (listItems == null) {
            firstShowDialog =  1;
        }
        if (loadListener != null && listItems != null && firstShowDialog == 1) {
            showSelectDialog();
        }
    }

    /**
     * Sets plain text, so the red asterisk that readAttributes adds for required fields is not
     * applied again.
     */
    public void setTitle(String title) {
        this.title = title;
        this.titleView.setText(title);
    }

    private int firstShowDialog = 1;

    /**
     * Parcels only firstShowDialog on top of the superclass state. The write in writeToParcel must
     * stay in the same order as the read in the Parcel constructor.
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

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcel in) {
            super(in);
            firstShowDialog = in.readInt();
        }
    }

    @Override
    @Nullable
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.firstShowDialog = this.firstShowDialog;
        NoOpHelper.doNothing("FormSelectView", "onSaveInstanceState firstShowDialog:" + firstShowDialog);
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // Casts without checking, so the incoming state must be the SavedState produced by
        // onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.firstShowDialog = ss.firstShowDialog;
        NoOpHelper.doNothing("FormSelectView", "onRestoreInstanceState firstShowDialog:" + firstShowDialog);
    }

    /**
     * When enabled, restores the arrow saved by initView, which is null if the layout had no right
     * drawable. When disabled, removes all compound drawables.
     */
    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
        if (canSelect) {
            this.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        } else {
            this.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Sets the auto-open flag directly: 1 lets the next non-null list open the dialog when a load
     * listener is set, and 0 stops that.
     */
    public void setFirstShowDialog(int firstShowDialog) {
        this.firstShowDialog = firstShowDialog;
    }

    private Drawable arrowDrawable = null;


    //=======监听器
    private SingleSelectDialog.OnItemSelectedListener selectListener;

    //用于双向绑定的监听器,保证内部数据和外部数据的一致
    public void setListSelectForAttrChangeListener(SingleSelectDialog.OnItemSelectedListener listener) {
        this.selectListener = listener;
    }


}
