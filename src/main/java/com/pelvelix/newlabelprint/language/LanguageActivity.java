/*
 * Lets the user pick the app language from a list and apply it. The adapter is created in
 * initViews, marked with the saved category and filled with the known categories in initData, and
 * given a selection callback in initListeners. Picking an entry stores it in memory and in saved
 * settings, posts a "restart_activity" event and closes this screen.
 */
package com.pelvelix.newlabelprint.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NamedValue;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.language.adapter.LanguageAdapter;
import com.dorvivia.common.view.HLineItemDecoration;

import org.greenrobot.eventbus.EventBus;

import locale.FontCategory;
import locale.FontCategoryRepository;

public class LanguageActivity extends InitActivity {

    private LanguageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    @Override
    public void initData() {
        FontCategory category = FontCategoryRepository.load(this);
        // The saved category is passed before the list is set, so the first binding of each row
        // can already show the check mark for it.
        adapter.setSelectedLanguage(category);
        adapter.setList(FontCategoryRepository.categories);
    }

    @Override
    public void initListeners() {
        adapter.setListener(this::applyLanguage);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initViews() {
        // The adapter is created here, so this must run before initData and initListeners, which
        // both use it without a null check.
        adapter = new LanguageAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a thin separator line between rows, one dimen unit thick, in the light grey
        // colour.
        recyclerView.addItemDecoration(new HLineItemDecoration(
                getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1),
                getColor(R.color.color_f5f5f5), HLineItemDecoration.LineMode.Center));
    }

    /**
     * Updates the in-memory current category before saving it, then posts the restart event so
     * that receivers of it see the new value.
     */
    private void applyLanguage(FontCategory category) {
        FontCategoryRepository.current = category;
        FontCategoryRepository.save(context, category);
        EventBus.getDefault().post(NamedValue.ofName("restart_activity"));
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}
