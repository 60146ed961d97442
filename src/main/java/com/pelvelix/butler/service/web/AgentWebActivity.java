/*
 * Shows a web page in a full-screen fragment. Callers launch it through the static starters with a
 * URL and an optional title. initView reads those extras back and places an AgentWebSimpleFragment
 * into the layout container. Key presses go to that fragment first, so it can consume them before
 * the activity's default handling runs.
 */
package com.pelvelix.butler.service.web;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonActivityAgentWebBinding;

public class AgentWebActivity extends MvvmBaseActivity<CommonActivityAgentWebBinding, MvvmBaseViewModel> {

    private String url;
    private String title;
    private AgentWebSimpleFragment fragment;

    /**
     * Starts with a null title, so the fragment shows the page's own title instead of a fixed one.
     */
    public static void start(Context context, String url){
        startWithTitle(context, url, null);
    }

    public static void startWithTitle(Context context, String url, String title){
        // Does nothing when either the context or the URL is null. FLAG_ACTIVITY_NEW_TASK lets a
        // non-activity context start this screen.
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The "url" and "title" extras become the fragment's "key_url" and "key_title" arguments;
        // the fragment builds the final address from them.
        fragment = AgentWebSimpleFragment.newInstance(url, title);
        ft.replace(R.id.llayout_fragment, fragment);
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, at the cost of the transaction possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the first chance at the key; true means it consumed it. Otherwise, and
        // when no fragment exists, default handling runs.
        if (fragment != null){
            if (fragment.onKey(keyCode, event)){
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
