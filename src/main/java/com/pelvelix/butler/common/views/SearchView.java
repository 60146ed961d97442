/*
 * A search box that reports keywords to one OnSearchListener. It reports on release of the enter
 * key, after the clear action, and on every text change when the csearch_watch_text_change
 * attribute is true. The hint and the text-watch flag come from XML attributes and must be read
 * before inflation, because initView applies them.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutSearchViewBinding;
import com.xuexiang.xui.utils.KeyboardUtils;

public class SearchView extends LinearLayout {
    private CommonLayoutSearchViewBinding binding;
    private OnSearchListener listener;
    private String hint;
    private boolean watchTextChange;

    public SearchView(Context context) {
        super(context);
        initView();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first because initView uses hint and adds the watcher only if
        // watchTextChange is already set. The one-argument constructor leaves them at null and
        // false.
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_search_view, this, true);

        if(hint != null) {
            binding.setHint(hint);
        }

        binding.searchEditText.setClearListener(new WithDeleteEditText.OnClearListener() {
            @Override
            public void onClear() {
                if(listener != null) {
                    // Reports whatever text the field holds after the clear, without trimming.
                    listener.onSearch(binding.searchEditText.getText().toString());
                }
            }
        });

        // The watcher is attached once during inflation, so the flag has no effect afterwards.
        if(watchTextChange) {
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(listener != null) {
                        // Fires on every edit, including text set through setSearchText.
                        listener.onSearch(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        binding.searchEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Search when the enter key is released, then hide the keyboard
                if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if(listener != null) {
                        listener.onSearch(binding.searchEditText.getText().toString());
                    }

                    KeyboardUtils.hideSoftInput(binding.searchEditText);
                    // Returning true consumes the enter event. Any other key returns false and is
                    // handled normally.
                    return true;
                }
                return false;
            }
        });

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_SearchView);
        hint = typedArray.getString(R.styleable.common_SearchView_csearch_hint);
        watchTextChange = typedArray.getBoolean(R.styleable.common_SearchView_csearch_watch_text_change, false);
        typedArray.recycle();
    }

    public EditText getEditTextView() {
        return binding.searchEditText;
    }

    /**
     * Trimmed, unlike the text passed to onSearch.
     */
    public String getSearchText() {
        return binding.searchEditText.getText().toString().trim();
    }

    public void setSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * text must be non-null, because its length places the cursor at the end.
     */
    public void setSearchText(String text) {
        binding.searchEditText.setText(text);
        binding.searchEditText.setSelection(text.length());
    }

    public interface OnSearchListener {
        void onSearch(String keyword);
    }
}
