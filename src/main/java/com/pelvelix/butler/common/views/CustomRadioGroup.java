/*
 * A RadioGroup that holds a ViewPager and a checked-change listener. When that listener runs, it
 * turns the checked button's id into a page index and moves the pager to that page. While no pager
 * is held it does nothing.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewPager viewPager;

    private OnCheckedChangeListener checkedChangeListener =new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (viewPager != null) {
                selectPageById(checkedId);
            }
        }
    };




    /**
     * The page index counts RadioButton children only, so other child views don't shift it. For
     * children [RadioButton A, View, RadioButton B], checking B takes the counter from 0 to 1, so
     * page 1 is shown. If no button has the id, the pager stays where it is.
     */
    private void selectPageById(int id) {
        // Starts at -1 so that the first RadioButton found maps to page 0.
        int radioButton = -1;
        int count = getChildCount();
        for (int i =0 ;i<count;i++) {
            if (getChildAt(i) instanceof RadioButton) {
                radioButton++;
                RadioButton itemButton = (RadioButton) getChildAt(i);
                if (itemButton.getId() == id) {
                    viewPager.setCurrentItem(radioButton);
                    break;
                }
            }
        }

    }

}
