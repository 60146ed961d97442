// Stand-in for JPTabBar's OnTabSelectListener (shrunk c_2): a(index) may veto a tap (true = keep the
// current tab), b(index) tells the newly selected tab.
package com.jpeng.jptabbar;

public interface c_2 {
    boolean a(int index);

    void b(int index);
}
