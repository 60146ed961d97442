// Stand-in for JPTabBar's OnTabSelectListener: onInterruptSelect(index) may veto a tap (true = keep the
// current tab), onTabSelect(index) tells the newly selected tab.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
