/*
 * A LinearLayout that collects its direct SmoothCheckBox children when inflation finishes,
 * registers itself as their checked-change listener, and relays each change to an optional
 * CheckListener. The scbc_checkid attribute names a child to check during inflation. The
 * scbc_radio_mode attribute is pushed to each child, and when it is set, every other box is
 * unchecked whenever one box reports a change. The boxes' listeners are detached around this
 * container's own setChecked calls, so those changes are not reported back to it. Only children
 * present at onFinishInflate are tracked.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xuexiang.xui.R;

import java.util.ArrayList;

/**
 * 平滑勾选框容器
 */
public class SmoothCheckBoxContainer extends LinearLayout implements SmoothCheckBox.OnCheckedChangeListener {
    /**
     * Filled only in onFinishInflate, in child order, and nothing removes entries from it.
     */
    private ArrayList<SmoothCheckBox> checkBoxes = new ArrayList<>();
    /**
     * The resource id of the box to check during inflation, where -1 means none. With the
     * one-argument constructor it keeps the field default of 0.
     */
    private int checkId;
    private CheckListener checkListener;
    private boolean radioMode;

    public SmoothCheckBoxContainer(Context context) {
        super(context);
        init();
    }

    public SmoothCheckBoxContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        loadAttributes(attrs);
    }

    public SmoothCheckBoxContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        loadAttributes(attrs);
    }

    private void init() {

    }

    private void loadAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmoothCheckBoxContainer);

        checkId = typedArray.getResourceId(R.styleable.SmoothCheckBoxContainer_scbc_checkid, -1);
        radioMode = typedArray.getBoolean(R.styleable.SmoothCheckBoxContainer_scbc_radio_mode, false);

        typedArray.recycle();
    }

    /**
     * Runs on every reported change, including an uncheck, so in radio mode unchecking the only
     * checked box leaves none checked.
     */
    @Override
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
        if (radioMode) {
            for (SmoothCheckBox checkBox : checkBoxes) {
                // Each box, including the sender, loses its listener while the others are forced
                // unchecked, so the clearing does not call back into this method. The sender keeps
                // the state it reported.
                checkBox.setOnCheckedChangeListener(null);
                if (smoothCheckBox != checkBox) {
                    checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(this);
            }
        }
        // The CheckListener runs after the radio-mode clearing, so a getCheckedIds call made from
        // it already sees the other boxes unchecked.
        if (checkListener != null) {
            checkListener.onCheckChanged(smoothCheckBox, isChecked);
        }
    }

    /**
     * 获取所选择的id
     *
     * @return 所选择的id
     */
    public ArrayList<Integer> getCheckedIds() {
        // Ids come back in child order. A box without an id contributes View.NO_ID, which is -1.
        ArrayList<Integer> ids = new ArrayList<>();
        for (SmoothCheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                ids.add(checkBox.getId());
            }
        }
        return ids;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof SmoothCheckBox) {
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) view;
                smoothCheckBox.setRadioMode(radioMode);
                // The listener is attached before the default check below, so if SmoothCheckBox
                // reports that check, onCheckedChanged runs. In radio mode that pass only covers
                // boxes already added to the list.
                smoothCheckBox.setOnCheckedChangeListener(this);
                // -1 is the attribute default and means no box is preselected.
                if (checkId != -1 && view.getId() == checkId) {
                    smoothCheckBox.setChecked(true);
                }
                checkBoxes.add(smoothCheckBox);
            }
        }
    }

    /**
     * 设置选中监听
     *
     * @param checkListener 选中监听
     */
    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * 设置默认选中项
     *
     * @param ids 默认选中项id
     */
    public void setDefaultCheck(ArrayList<Integer> ids) {
        // This only adds checks: boxes whose ids are not in the list keep their state. Because the
        // listeners are detached, neither radio-mode clearing nor the CheckListener runs, so
        // several boxes can end up checked even in radio mode. A null list throws once any box is
        // tracked.
        for (SmoothCheckBox checkBox : checkBoxes) {
            if (ids.contains(checkBox.getId())) {
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * 勾选框选中监听
     */
    public interface CheckListener {
        /**
         * 勾选选中发生改变
         *
         * @param checkBox  所选中的勾选框
         * @param isChecked 是否被勾选
         */
        void onCheckChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
