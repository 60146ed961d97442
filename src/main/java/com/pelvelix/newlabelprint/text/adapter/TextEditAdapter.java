/*
 * Edits one long text as a list of fixed-size pages: each item is a chunk shown in its own edit
 * view, and all rows share the style held in these fields. A separate measuring edit view, set by
 * setEditView and sized by setItemSize, splits the text. postTextUpdate posts a TextUpdateTask to
 * the main thread, which sets the text on that view; after layout, LayoutUpdateListener runs
 * splitTextIntoLines on the background executor. That method writes the chunks into the data, then
 * posts to the main thread the removal of leftover items and a refresh. Typing that overflows a
 * page and changes of text size or typeface start this cycle.
 */
package com.pelvelix.newlabelprint.text.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;

import util.UrlUtils;

public class TextEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the measuring view, not a row's view; TextUpdateTask and LayoutUpdateListener reach
     * it directly, so it must be set before postTextUpdate runs.
     */
    DrawableEditTextView editView;

    private int textSize = 22;
    private float lineSpacing = 0.0f;
    private float letterSpacing = 0.0f;
    private int gravity = Gravity.LEFT;
    private boolean underline = false;
    private boolean bold = false;
    private boolean italic = false;
    private Typeface typeface;

    /**
     * Caret offset to restore in the focused row after a re-split; -1 means none, and a touch
     * clears it.
     */
    private int cursorPosition = -1;
    /**
     * Index of the row last touched; the text watcher stores edits into this item and re-splits
     * from it.
     */
    private int focusPosition;

    /**
     * Fixed size of every row's edit view and of the measuring view; the split fits chunks into
     * itemHeight.
     */
    private int itemWidth, itemHeight;

    TextEditListener listener;

    // 主线程Handler
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TextEditAdapter() {
        super(R.layout.item_text_edit);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The position is taken from the holder, so equal strings (e.g. two empty items) keep
        // their own positions.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Shown 1-based, so position 0 reads "1".
        helper.setText(R.id.tv_num, "" + (position + 1));
        DrawableEditTextView editView = helper.getView(R.id.et_input);
        // The remove button is hidden only when the list holds a single item.
        helper.setGone(R.id.iv_reduce, (getItemCount() == 1 && position == 0));
        // A recycled view still carries the watcher from its previous binding in its tag. Removing
        // it before setText below keeps that binding from reacting to the new row's text.
        if (editView.getTag() instanceof TextWatcher) {
            editView.removeTextChangedListener((TextWatcher) editView.getTag());
            editView.setOnTouchListener(null);
        }
        // 设置editText固定宽高
        ViewGroup.LayoutParams params = editView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        editView.setLayoutParams(params);
        editView.setLineSpacing(0, 1f);
        editView.setTextSize(textSize);
        editView.getPaint().setUnderlineText(underline);
        // A skew of -0.5 slants the glyphs to draw italic.
        editView.getPaint().setTextSkewX(italic ? -0.5f : 0);
        editView.setTextWeight(bold ? 2 : 0);
        editView.setLineSpacing(lineSpacing, 1);
        editView.setLetterSpacing(letterSpacing);
        // When the view already has a typeface, its style is kept and only the family changes.
        if (editView.getTypeface() == null) {
            editView.setTypeface(typeface);
        } else {
            editView.setTypeface(typeface, editView.getTypeface().getStyle());
        }
        editView.setGravity(gravity);

        if (item != null) {
            editView.setText(item);
            // The caret is restored only in the focused row and only for a stored offset above 0,
            // capped at the text length: an offset of 40 in a 25-character item puts the caret at
            // 25. Other rows put it at the end.
            if (position == focusPosition && cursorPosition > 0) {
                editView.setSelection(Math.min(cursorPosition, item.length()));
            } else {
                editView.setSelection(item.length());
            }
        }
        // A touch makes this row the focused one and drops any stored caret; returning false
        // leaves the touch to normal handling.
        editView.setOnTouchListener((v, event) -> {
            cursorPosition = -1;
            focusPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
            return false;
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops the last emoji code point found; the watcher fires again for any others.
                if (UrlUtils.containsEmoji(s.toString())) {
                    // Walks back one code point at a time; charCount gives 2 for a surrogate pair,
                    // so a pair is never cut in half.
                    for (int i = s.length(); i > 0; ) {
                        int len = Character.charCount(Character.codePointBefore(s, i));
                        if (UrlUtils.containsEmoji(s.subSequence(i - len, i).toString())) {
                            s.delete(i - len, i);
                            break;
                        }
                        i -= len;
                    }
                }

                StringBuilder textBuilder = new StringBuilder(s.toString());
                // The height check runs only from two lines up; a single line is stored directly.
                if (editView.getLineCount() > 1) {
                    Rect bounds = new Rect();
                    editView.getLayout().getLineBounds(editView.getLineCount() - 1, bounds);
                    // The page overflows when the bottom of its last line passes itemHeight.
                    if (bounds.bottom > itemHeight) {

                        // Kept so the caret returns to the same offset once the rows are rebuilt.
                        cursorPosition = editView.getSelectionStart();

                        // 内容超出高度时，合并后续各项内容后重新拆分
                        for (int i = focusPosition + 1; i < getData().size(); i++) {
                            textBuilder.append(getData().get(i));
                        }
                        // Passing focusPosition as both start and count keeps the earlier items as
                        // they are, and rewrites and refreshes from the focused item onward.
                        postTextUpdate(textBuilder.toString(),
                                focusPosition, focusPosition);
                    } else {
                        // Stored at focusPosition, the row the last touch marked, not at the
                        // position of this binding.
                        getData().set(focusPosition, textBuilder.toString());
                    }
                } else {
                    getData().set(focusPosition, textBuilder.toString());
                }

                // Only the focused row stays focusable; a watcher firing in any other row takes
                // focus away from that row.
                if (focusPosition != helper.getLayoutPosition() - getHeaderLayoutCount()) {
                    editView.setFocusable(false);
                    editView.setFocusableInTouchMode(false);
                } else {
                    editView.setFocusable(true);
                    editView.setFocusableInTouchMode(true);
                }

            }
        };
        editView.addTextChangedListener(watcher);
        // 存下对当前View创建的watcher，Adapter的View重用可能会导致重置TextWatcher内容出错
        editView.setTag(watcher);
        // The position is read from the holder at click time, so it stays right after items move.
        helper.getView(R.id.iv_reduce).setOnClickListener(v -> {
            if (null != listener) {
                listener.onRemove(helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
        helper.getView(R.id.iv_add).setOnClickListener(v -> {
            if (null != listener) {
                listener.onAdd(helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    // 将当前样式应用到用于测量的editView
    private void applyTextStyle() {
        editView.setTextSize(textSize);
        editView.getPaint().setUnderlineText(underline);
        editView.getPaint().setTextSkewX(italic ? -0.5f : 0);
        editView.setTextWeight(bold ? 2 : 0);
        editView.setGravity(gravity);
        editView.setLineSpacing(lineSpacing, 1);
        editView.setLetterSpacing(letterSpacing);
        if (editView.getTypeface() == null) {
            editView.setTypeface(typeface);
        } else {
            editView.setTypeface(typeface, editView.getTypeface().getStyle());
        }
    }

    /**
     * Joins the items with no separator, so a re-split sees all pages as one continuous text.
     */
    public String getFullText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            builder.append(getData().get(i));
        }
        return builder.toString();
    }

    public int getGravity() {
        return gravity;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Sizes the measuring view like a row and applies the current style, so its layout wraps the
     * same way the rows do, then returns its paint.
     */
    public TextPaint getTextPaint() {
        ViewGroup.LayoutParams params = editView.getLayoutParams();
        // A view not yet added to a parent may have no layout params, so new ones are made with
        // the item size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        } else {
            // 设置editText固定宽高
            params.width = itemWidth;
            params.height = itemHeight;
        }
        editView.setLayoutParams(params);

        applyTextStyle();
        return editView.getPaint();
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setEditView(DrawableEditTextView editView) {
        this.editView = editView;
    }

    /**
     * This setter and the other plain style setters update the measuring view and rebind all rows,
     * but they do not re-split the text.
     */
    public void setBold(boolean bold) {
        this.bold = bold;
        applyTextStyle();
        notifyDataSetChanged();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyTextStyle();
        notifyDataSetChanged();
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        applyTextStyle();
        notifyDataSetChanged();
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        applyTextStyle();
        notifyDataSetChanged();
    }

    public void setListener(TextEditListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the size; rows pick it up on their next bind.
     */
    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    /**
     * A new text size changes how lines wrap, so the whole joined text is re-split from item 0;
     * with no items nothing is posted.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (getData().size() > 0) {
            postTextUpdate(null, 0, 0);
        }
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
        applyTextStyle();
        notifyDataSetChanged();
    }

    /**
     * Same re-split as setTextSize, so the chunks follow the new font's widths.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (getData().size() > 0) {
            postTextUpdate(null, 0, 0);
        }
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
        applyTextStyle();
        notifyDataSetChanged();
    }

    public interface TextEditListener {
        void onRemove(int position);

        void onAdd(int position);

        /**
         * 指示文本正在加载
         */
        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Queues the task on the main looper, so it runs after the current message even when called on
     * the main thread.
     */
    public synchronized void postTextUpdate(String text, int start, int count) {
        handler.post(new TextUpdateTask(TextEditAdapter.this, text, start, count));
    }

    @SuppressLint("NotifyDataSetChanged")
    final void splitTextIntoLines(String text, int start, int count) {
        Layout layout = editView.getLayout();
        int index = 1;

        // With no layout or empty text, an empty item is inserted at 0 and index stays 1, so the
        // cleanup below trims the list to that single empty page.
        if (layout == null || TextUtils.isEmpty(text)) {
            getData().add(0, "");
        } else {
            int lineCount = layout.getLineCount();
            // Lines must fit inside the padding, which is the room a row's edit view has.
            int availableHeight = itemHeight - editView.getPaddingTop() - editView.getPaddingBottom();

            // Chunks are written from start on, and the items before it are kept.
            index = start;
            int lineItemHeight = 0;
            int lineStart = 0;
            Rect rect = new Rect();
            for (int i = 0; i < lineCount; i++) {
                // 最多拆分为50项
                if (index >= 50) {
                    break;
                }

                layout.getLineBounds(i, rect);
                lineItemHeight += rect.bottom - rect.top;

                if (lineItemHeight > availableHeight || i == lineCount - 1) {
                    // 累计高度超出可用高度或到达最后一行时截取一段
                    int startIndex = layout.getLineStart(lineStart);
                    int endIndex = layout.getLineEnd(lineItemHeight > availableHeight ? i > 0 ? i - 1 : i : i);
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    endIndex = (endIndex > text.length()) ? text.length() : endIndex;
                    // An empty range stops the split.
                    if (startIndex >= endIndex) break;

                    // 去除换行字符
                    String lineText = text.substring(startIndex, endIndex);
                    while (lineText.endsWith("\n") || lineText.endsWith("\r")) {
                        lineText = lineText.substring(0, lineText.length() - 1);
                    }

                    // Existing items are overwritten in place, and the list grows only when it
                    // runs out of items.
                    if (getData().size() > index) {
                        getData().set(index, lineText);
                    } else {
                        getData().add(lineText);
                    }
                    index++;

                    // When the last line itself overflows, the chunk above stops one line early,
                    // so the text from endIndex on becomes one more item.
                    if (index < 50 && lineItemHeight > availableHeight && i == lineCount - 1 && endIndex < text.length()) {
                        lineText = text.substring(endIndex);
                        // 去除换行字符
                        while (lineText.endsWith("\n") || lineText.endsWith("\r")) {
                            lineText = lineText.substring(0, lineText.length() - 1);
                        }

                        if (getData().size() > index) {
                            getData().set(index, lineText);
                        } else {
                            getData().add(lineText);
                        }
                        index++;
                    }
                    // The current line's height carries into the next chunk, which starts at this
                    // line.
                    lineItemHeight = rect.bottom - rect.top;
                    lineStart = i;
                }
            }
        }
        int index1 = index;
        handler.post(() -> {
            if (getData().size() > index1) {
                // Removes from the end so the lower indices stay valid while trimming.
                for (int i = getData().size() - 1; i >= index1; i--) {
                    removeAt(i);
                }
            }
            // With count 0 and more than two items this refreshes every row from 0; with two or
            // fewer items the whole list is redrawn.
            if (count >= 0 && getData().size() > 2) {
                notifyItemRangeChanged(count, getData().size() - count);
            } else {
                notifyDataSetChanged();
            }

            if (null != listener) {
                // Ends the loading state that TextUpdateTask began.
                listener.onLoadingChanged(false);
            }
        });
    }
}
