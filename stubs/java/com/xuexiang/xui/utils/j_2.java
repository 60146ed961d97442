// Stand-in for the XUI library's ClickListener under its shrunk name (one type with ClickListener).
package com.xuexiang.xui.utils;

public interface j_2 extends ClickListener {
}
