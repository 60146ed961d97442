/*
 * Turns HTML containing a custom ht tag into styled, clickable text. fromHtml runs the platform
 * HTML parser with an instance as tag handler; on an opening ht it records where the tag's text
 * starts and reads its style, clickable, size and color attributes by reflection into the parser,
 * and on the closing ht it sets the matching spans over the text written in between. A click on
 * such a span sends its clickable value to the listener.
 */
package com.dorvivia.common.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.lang.reflect.Field;
import java.text.MessageFormat;

import org.xml.sax.XMLReader;

/**
 * HTML的同时支持样式和点击组件
 *
 * <p>
 * <b>使用方式</b>
 *
 * <p>
 * 1. 使用fromHtml直接来格式化html文本
 * <p>
 * HTagHandler.fromHtml("this is <ht style="b" color="red" size="20" clickable="click">字符串</ht>\r\n \t 内容！", listener); <p/>
 * 2. 直接将这个标签处理简单赋值给<b>TextView#setText()</b><Br>
 * String str="this is <ht style="b" color="red" size="20" clickable="click">字符串</ht>\r\n \t 内容！";</p>
 * <p>
 * textView.setText(HTagHandler.fromHtml(str, listener));
 * </p>
 *
 * <b>节点说明</b>
 *
 * style字体样式,支持b（加粗）、i(斜体)、b_i(加粗+斜体)、u(下划线)、b_u(加粗+下划线)、i_u(斜体+下划线)、b_i_u(加粗+斜体+下划线)
 *
 * clickable字体点击后返回的点击内容
 *
 * color字体颜色
 *
 * size字体大小
 *
 * </p>
 */
public class HTagHandler implements Html.TagHandler {
    /**
     * 开始标签
     */
    private static final String TAG_K_FONT = "ht";

    /**
     * android 7.0之后的fromhtml方法添加参数
     */
    public static Spanned fromHtml(String string, OnTextClickListener listener) {
        if (!string.startsWith("<html>"))
            string = MessageFormat.format("<html>{0}</html>", string);
        // From API 24 the legacy mode flag is passed and older versions use the overload without
        // flags; both get no image getter and a fresh handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY, null, new HTagHandler(listener));
        } else {
            return Html.fromHtml(string, null, new HTagHandler(listener));
        }
    }

    public interface OnTextClickListener {
        void onClick(String deviceCode);
    }

    private final OnTextClickListener listener;

    public HTagHandler(OnTextClickListener listener) {
        this.listener = listener;
    }

    /**
     * The parser calls this for each tag it does not handle itself; only ht is acted on, matched
     * case-insensitively.
     */
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            handlerStartTAG(tag, output, xmlReader);
        } else {
            handlerEndTAG(tag, output);

        }
    }

    private void handlerStartTAG(String tag, Editable output, XMLReader xmlReader) {
        String k_tag = tag.toLowerCase();
        if (TextUtils.equals(TAG_K_FONT, k_tag)) {
            handlerKFontStart(output, xmlReader);
        }
    }

    private void handlerEndTAG(String tag, Editable output) {
        String k_tag = tag.toLowerCase();
        if (TextUtils.equals(TAG_K_FONT, k_tag)) {
            handlerKFontEnd(output);
        }
    }

    /**
     * Only one open tag is held: a nested ht replaces the outer one, and the first closing tag
     * applies and clears it, so the outer closing tag finds null and adds no spans.
     */
    private TagInfo tagInfo;

    private void handlerKFontStart(Editable text, XMLReader xmlReader) {
        int length = text.length();
        // The current output length marks where the tag's text will start, since nothing inside
        // the tag has been appended yet.
        tagInfo = new TagInfo(length);
        //样式处理
        String p = getProperty(xmlReader, "style");
        // A missing style leaves style at 0, which is Typeface.NORMAL, with no underline; an
        // unrecognised value also gives normal and no underline.
        if (!TextUtils.isEmpty(p)) {
            if (TextUtils.equals(p, "b") || TextUtils.equals(p, "bold")) {   //加粗
                tagInfo.style = Typeface.BOLD;
            } else if (TextUtils.equals(p, "i") || TextUtils.equals(p, "italic")) {   //斜体
                tagInfo.style = Typeface.ITALIC;
            } else if (TextUtils.equals(p, "b_i") || TextUtils.equals(p, "i_b")
                    || TextUtils.equals(p, "bold_italic") || TextUtils.equals(p, "italic_bold")) { //加粗+斜体
                tagInfo.style = Typeface.BOLD_ITALIC;
            } else if (TextUtils.equals(p, "u") || TextUtils.equals(p, "underline")) {   //下划线
                tagInfo.hasUnderline = true;
                tagInfo.style = Typeface.NORMAL;
            } else if (TextUtils.equals(p, "i_u") || TextUtils.equals(p, "u_i")
                    || TextUtils.equals(p, "italic_underline") || TextUtils.equals(p, "underline_italic")) { //斜体+下划线
                tagInfo.style = Typeface.ITALIC;
                tagInfo.hasUnderline = true;
            } else if (TextUtils.equals(p, "b_u") || TextUtils.equals(p, "u_b")
                    || TextUtils.equals(p, "bold_underline") || TextUtils.equals(p, "underline_bold")) {  //加粗+下划线
                tagInfo.style = Typeface.BOLD;
                tagInfo.hasUnderline = true;
            } else if (TextUtils.equals(p, "b_u_i") || TextUtils.equals(p, "b_i_u")
                    || TextUtils.equals(p, "u_b_i") || TextUtils.equals(p, "u_i_b")
                    || TextUtils.equals(p, "i_u_b") || TextUtils.equals(p, "i_b_u")
                    || TextUtils.equals(p, "underline_italic_bold") || TextUtils.equals(p, "underline_bold_italic")
                    || TextUtils.equals(p, "bold_underline_italic") || TextUtils.equals(p, "bold_italic_underline")
                    || TextUtils.equals(p, "italic_bold_underline") || TextUtils.equals(p, "italic_underline_bold")) {  //加粗+斜体+下划线
                tagInfo.style = Typeface.BOLD_ITALIC;
                tagInfo.hasUnderline = true;
            } else {
                tagInfo.style = Typeface.NORMAL;
                tagInfo.hasUnderline = false;
            }
        }
        //clickable
        tagInfo.clickable = getProperty(xmlReader, "clickable");
        //size
        String size = getProperty(xmlReader, "size");
        // A px suffix selects pixels and anything else dips: "14sp" gives 14 in dips, "12px" gives
        // 12 in pixels, and an unparsable number falls back to 20.
        if (size != null && !TextUtils.isEmpty(size)) {
            tagInfo.sizeDip = !size.endsWith("px");
            try {
                tagInfo.size = Integer.parseInt(size.replace("sp", "").replace("dp", "").replace("px", ""));
            } catch (NumberFormatException e) {
                tagInfo.size = 20;
                e.printStackTrace();
            }
        }
        String color = getProperty(xmlReader, "color");
        if (!TextUtils.isEmpty(color)) {
            tagInfo.color = color;
        }
    }

    private void handlerKFontEnd(Editable text) {
        if (null != tagInfo) {
            // Spans run from the recorded start to the current length; each is set only when its
            // attribute produced a value, so a size of 0 or less, NORMAL style or no underline add
            // nothing.
            int length = text.length();
            if (tagInfo.clickable != null) {
                text.setSpan(new HTagClickableSpan(tagInfo.clickable, tagInfo.hasUnderline, listener), tagInfo.startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(tagInfo.color)) {
                // The color must be a string Color.parseColor accepts, such as #RRGGBB or a color
                // name; otherwise it throws IllegalArgumentException.
                text.setSpan(new ForegroundColorSpan(Color.parseColor(tagInfo.color)), tagInfo.startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (tagInfo.size > 0) {
                text.setSpan(new AbsoluteSizeSpan(tagInfo.size, tagInfo.sizeDip), tagInfo.startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (tagInfo.style != Typeface.NORMAL) {
                text.setSpan(new StyleSpan(tagInfo.style), tagInfo.startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (tagInfo.hasUnderline) {
                text.setSpan(new UnderlineSpan(), tagInfo.startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        tagInfo = null;
    }

    /**
     * Reads an attribute of the element being opened by reaching into the parser's private fields
     * theNewElement, theAtts, data and length; a missing field or access error is caught and gives
     * null, as does an absent attribute.
     */
    private String getProperty(XMLReader xmlReader, String property) {
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) return null;
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            if (atts == null) return null;
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            if (data == null) return null;
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = lengthField.getInt(atts);
            // Attributes sit in data five slots each, the second holding the name and the fifth
            // the value: for attribute 1 the name is at 6 and the value at 9. Names are compared
            // case-sensitively.
            for (int i = 0; i < len; i++) {
                if (data.length > i * 5 + 4) {
                    if (TextUtils.equals(data[i * 5 + 1], property)) {
                        return data[i * 5 + 4];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clickable part of an ht tag: it draws in the paint's link color, underlined only when the
     * tag's style asked for it, and reports its clickable string on click.
     */
    public static class HTagClickableSpan extends ClickableSpan {

        private final String data;
        private final boolean underline;
        private final OnTextClickListener listener;

        private HTagClickableSpan(String data, OnTextClickListener listener) {
            this(data, false, listener);
        }

        private HTagClickableSpan(String data, boolean underline, OnTextClickListener listener) {
            this.data = data;
            this.underline = underline;
            this.listener = listener;
        }


        @Override
        public void onClick(View widget) {
            // With a null listener the click does nothing.
            if (listener != null) {
                listener.onClick(data);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(underline);
        }
    }

    /**
     * Attributes of the currently open tag; unset fields keep Java defaults, so style 0, size 0
     * and null strings mean no span for that attribute.
     */
    static class TagInfo {
        public TagInfo(int startIndex) {
            this.startIndex = startIndex;
        }

        //开始位置
        int startIndex;
        // 样式
        int style;
        // 点击的数据
        String clickable;
        // 是否有下划线
        boolean hasUnderline;
        // 字体颜色
        String color;
        // 字体大小
        int size;
        // 字体大小类型
        boolean sizeDip;

    }
}
