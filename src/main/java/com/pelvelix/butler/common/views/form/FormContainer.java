/*
 * Vertical layout that finds every form field view nested beneath it and coordinates them.
 * validate gathers each field's validator into one FormValidator. dispatchActivityResult offers an
 * activity result to the fields that can handle one, and onFinishInflate gives those handlers
 * distinct request codes. All three rescan the hierarchy with the same depth-first walk, so codes
 * assigned at inflate time match later dispatch as long as the children are not rearranged.
 */
package com.pelvelix.butler.common.views.form;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.form.FormField;
import app.form.FormValidator;

import java.util.ArrayList;
import java.util.List;

public class FormContainer extends LinearLayout{

    public FormContainer(Context context) {
        super(context);
        init();
    }

    /**
     * 收集form表单视图
     * @param viewGroup ViewGroup
     * @param fieldViews List<FormValidatable>
     */
    private void collectFormViews(ViewGroup viewGroup, List<FormValidatable> fieldViews){
        // Walks children in order and recurses only into plain ViewGroups. Once a child is
        // FormValidatable its own subtree is not searched, so a field nested inside another field
        // is never collected.
        View    subView;

        for (int i = 0, cnt = viewGroup.getChildCount(); i < cnt; i++) {
            subView = viewGroup.getChildAt(i);
            if(subView instanceof FormValidatable){
                fieldViews.add((FormValidatable) subView);
            }else if(subView instanceof ViewGroup){
                collectFormViews((ViewGroup) subView, fieldViews);
            }
        }
    }

    private void init(){
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 进行表单验证
     * @return Boolean
     */
    public boolean validate(){
        FormValidator.Builder builder = new FormValidator.Builder();

        List<FormValidatable>   views;
        FormField               validator;

        views = new ArrayList<>();
        collectFormViews(this, views);
        for(FormValidatable view : views){
            validator = view.getEditValidator();
            // Fields that return null add no rule; this covers check views and fields not marked
            // required.
            if(validator != null) builder.addField(validator);
        }

        return builder.build().allValid();
    }

    /**
     * 处理onActivityResult
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data){
        List<FormValidatable>   views;
        View                    view;

        // 按顺序逐个处理，第一个处理了结果的视图之后停止
        views = new ArrayList<>();
        collectFormViews(this, views);
        for(int i = 0; i < views.size(); i ++){
            view = (View) views.get(i);
            if((view instanceof ActivityResultHandler) && ((ActivityResultHandler) view).handleActivityResult(requestCode, resultCode, data)){
                break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        List<FormValidatable>   views;
        View                    view;

        views = new ArrayList<>();
        collectFormViews(this, views);
        // The code is 10000 plus the field's index among all collected form views, not just among
        // handlers. For example, a handler that is the third field gets 10002. Handlers added
        // after inflation keep their own default code.
        for(int i = 0; i < views.size(); i ++){
            view = (View) views.get(i);
            if(view instanceof ActivityResultHandler){
                ((ActivityResultHandler) view).setStartActivityRequestCode(10000 + i);
            }
        }
    }

    public FormContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FormContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
