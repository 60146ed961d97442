/*
 * Hosts a TextFontView font picker with an edit mode that the edit icon turns on and the done text
 * turns off. Choosing a font returns RESULT_OK with the font's id in the "id" extra and closes the
 * screen. The back button also returns RESULT_OK, but with no data. Download callbacks from the
 * view show and hide the loading dialog. When the activity is delivered a new intent, its "id"
 * extra is passed to the view as the selected font.
 */
package com.pelvelix.newlabelprint.font;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.view.TextFontView;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.common.view.StyleTextView;

/**
 * 字体管理
 */
public class FontManagerActivity extends InitActivity {
    private TextFontView textFontView;
    private StyleTextView doneText;
    private ImageView editIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_font_manager;
    }

    @Override
    public void initViews() {
        doneText = findViewById(R.id.tv_done);
        editIcon = findViewById(R.id.iv_edit);
        textFontView = findViewById(R.id.view_text_font);
        textFontView.setFontMore(false);
        textFontView.setLineHeight(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_12));
        textFontView.setRecyclerViewPadding(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_6));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // Each mode switch sets both controls at once, so exactly one of the edit icon and the
        // done text is visible while tab 0 is shown.
        editIcon.setOnClickListener(this::enterEditMode);
        doneText.setOnClickListener(this::exitEditMode);
        textFontView.setActionListener(new TextFontView.FontActionListener() {
            @Override
            public void onTabChanged(int type) {
                // Only tab type 0 offers editing. Any other tab hides both edit controls, and
                // returning to tab 0 shows only the edit icon again.
                if (type != 0) {
                    doneText.setVisibility(View.GONE);
                    editIcon.setVisibility(View.GONE);
                } else {
                    editIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFontPicked(String id) {

            }
        });
        textFontView.setCallback(new TextFontView.TextFontCallback() {
            @Override
            public void onDownloadStart() {
                postShowLoadingDialog();
            }

            @Override
            public void onFontChosen(TextFont font) {
                Intent intent = new Intent();
                // Callers read the chosen font from the "id" extra of the result intent.
                intent.putExtra("id", font.getId());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onDownloadFinished() {
                dismissLoading();
            }
        });
    }

    private void onBackClick(View v) {
        // The result is RESULT_OK but has no intent, so a caller that reads the "id" extra gets no
        // font from a back press.
        setResult(RESULT_OK);
        finish();
    }

    private void enterEditMode(View v) {
        textFontView.setEdit(true);
        doneText.setVisibility(View.VISIBLE);
        editIcon.setVisibility(View.GONE);
    }

    private void exitEditMode(View v) {
        textFontView.setEdit(false);
        doneText.setVisibility(View.GONE);
        editIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-null intent with no "id" extra passes null to setSelectTextFontId.
        if (intent != null) {
            String id = intent.getStringExtra("id");
            textFontView.setSelectTextFontId(id);
        }
    }

}
