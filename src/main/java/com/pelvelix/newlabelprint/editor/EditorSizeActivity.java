/*
 * Lets the user set a document's name, its page height and whether that height is fixed, then
 * returns these values to the caller as an activity result. onNewIntent reads the incoming values,
 * or falls back to defaults with a timestamp name. initData then pushes fileName, height and
 * fixHeight into the views, so it depends on them being set first. Text callbacks and the minus
 * and plus buttons feed edits back into the fields. Confirm reads the toggle and sends a result
 * only when a file name arrived in the intent.
 */
package com.pelvelix.newlabelprint.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;

import util.KeyboardUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EditorSizeActivity extends InitActivity {
    /**
     * Formats the current time as the fallback file name when the intent carries none.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    private ImageView logoView;

    private Group fixHeightGroup;

    private DrawableTextView fixLengthButton;

    private DrawableEditTextView nameEditText;

    private DrawableEditTextView pageSizeEditText;


    private String fileName;

    /**
     * Starting name, shown as the field hint; clearing the name field sets fileName back to this
     * value.
     */
    private String hintName;

    private int height;

    private boolean fixHeight = false;

    /**
     * True only after onNewIntent received an intent with a non-empty file name; it decides
     * whether confirm returns a result.
     */
    private boolean hasIntentData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor_size;
    }

    @Override
    public void initData() {
        updateFixHeight(fixHeight);
        // Captures the starting name so that clearing the field later falls back to it.
        hintName = fileName;
        nameEditText.setHint(fileName);
        updatePageSizeText();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        fixLengthButton.setOnClickListener(this);

        nameEditText.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onTextUpdated(String text) {
                // Clearing the field returns to the name shown in the hint instead of storing an
                // empty one.
                if (TextUtils.isEmpty(text)) {
                    fileName = hintName;
                    return;
                }
                fileName = text;
            }

            @Override
            public void onSubmit(String text) {
            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });

        pageSizeEditText.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onTextUpdated(String text) {
                // An empty field leaves the previous height in place; non-numeric text fails to
                // parse, is logged, and also leaves height unchanged.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                try {
                    height = Integer.parseInt(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSubmit(String text) {

            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });

    }

    @Override
    public void initViews() {
        nameEditText = findViewById(R.id.et_name);
        fixLengthButton = findViewById(R.id.tv_fix_length_button);
        fixHeightGroup = findViewById(R.id.group_fix_height);
        pageSizeEditText = findViewById(R.id.et_page_size);
        logoView = findViewById(R.id.iv_logo);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Until this line the toggle button's checked state is the working value; the
            // fixHeight field is only updated on confirm.
            this.fixHeight = this.fixLengthButton.isChecked();
            // Without intent data the screen finishes without calling setResult, so the caller
            // gets the default canceled result.
            if (this.hasIntentData) {
                Intent data = new Intent();
                data.putExtra("fileName", this.fileName);
                data.putExtra("height", this.height);
                data.putExtra("fixHeight", this.fixHeight);
                setResult(Activity.RESULT_OK, data);
            }
            finish();
        } else if (id == R.id.tv_fix_length_button) {
            // Only the views change here; the field itself is updated on confirm.
            updateFixHeight(!this.fixLengthButton.isChecked());
        } else if (id == R.id.iv_reduce) {
            // The minus button stops at 0: at height 1 one press gives 0, and further presses are
            // ignored.
            if (this.height < 1) {
                return;
            }
            this.height -= 1;
            updatePageSizeText();
        } else if (id == R.id.iv_add) {
            // The plus button stops at 999: from 998 one press gives 999, and further presses are
            // ignored.
            if (this.height >= 999) {
                return;
            }
            this.height += 1;
            updatePageSizeText();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touching outside the focused view clears its focus and hides the keyboard
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    KeyboardUtils.hideKeyboard(activity);
                }
            }
        }
        // The event is always passed on afterwards, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    private void updatePageSizeText() {
        this.pageSizeEditText.setText(MessageFormat.format("{0}", this.height));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.hasIntentData = true;
            this.fileName = intent.getStringExtra("fileName");
            // Height defaults to 50 and fixHeight to false when those extras are missing.
            this.height = intent.getIntExtra("height", 50);
            this.fixHeight = intent.getBooleanExtra("fixHeight", false);
        }

        // Without a file name, fall back to defaults and a date-based name
        if (TextUtils.isEmpty(this.fileName)) {
            // Clearing this means confirm returns no result for a generated name, even if the
            // intent carried height or fixHeight.
            this.hasIntentData = false;
            this.fixHeight = false;
            this.height = 50;
            this.fileName = dateFormat.format(new Date());
        }
    }

    /**
     * Applies a fixed-height choice to the toggle, the height controls group and the paper preview
     * image; it does not store the value.
     */
    private void updateFixHeight(boolean fixHeight) {
        this.fixLengthButton.setCheck(fixHeight);
        this.fixHeightGroup.setVisibility(fixHeight ? View.VISIBLE : View.GONE);
        this.logoView.setImageResource(fixHeight ? R.drawable.bg_paper_fix : R.drawable.bg_paper);
    }

}
