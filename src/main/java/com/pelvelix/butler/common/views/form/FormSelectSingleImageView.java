/*
 * A form row holding one square-cropped image, exposed to data binding as a two-way "imagePath"
 * attribute and optionally checked as required. Tapping the container opens the picker.
 * handleActivityResult keeps the first pick and hands its local path to the fileUploader
 * Dispatcher; only that dispatcher's onError callback updates imagePath, fires imagePathCallback
 * and redraws. refreshImage copies imagePath into an off-screen TextView so that the
 * InputFieldWatcher built in getEditValidator can check it.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.DataWrap;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectSingleImageBinding;
import com.pelvelix.butler.common.widget.GlideImageView;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import app.listener.Dispatcher;
import app.listener.Listener;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

import app.form.FormField;

import watcher.InputFieldWatcher;

public class FormSelectSingleImageView extends LinearLayout implements FormValidatable, ActivityResultHandler {

    /**
     * Receives each new path that the upload callback sets.
     */
    public interface ImagePathCallback{
        void onImagePathChanged(String imgPath);
    }

    private int requestCode = 20001;
    /**
     * The last picked media, fed back to the picker as its preselection.
     */
    private LocalMedia selectedMedia = null;

    private CommonLayoutFormSelectSingleImageBinding binding;

    private String title;
    private boolean required = false;
    private Drawable placeholder;

    /**
     * Without a dispatcher, a pick updates only selectedMedia; imagePath and the preview stay as
     * they were.
     */
    private Dispatcher fileUploader;
    private String imagePath = null;
    /**
     * Off-screen TextView that mirrors imagePath, so InputFieldWatcher can check the path like a
     * text field. It is created in readAttributes or in the one-argument constructor.
     */
    private TextView textView = null;
    private ImagePathCallback imagePathCallback;

    public FormSelectSingleImageView(Context context) {
        super(context);

        textView = new TextView(getContext());
        initView();
    }

    public FormSelectSingleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_select_single_image, this, true);

        if (placeholder != null) {
            binding.avatarImage.setPlaceHolder(placeholder);
        }

        // The asterisk is drawn only here, at construction, and only when a title was given;
        // "Photo" becomes "*Photo" with a red "*".
        if (title != null) {
            if(required){
                SpannableStringBuilder spanTitle = new SpannableStringBuilder("*" + title);
                spanTitle.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.titleText.setText(spanTitle);
            }
            else{
                binding.titleText.setText(title);
            }
        }

        ClickBinder.bindClick(binding.container, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                // Stays null when nothing has been picked, so the picker gets no preselection;
                // otherwise the current media is preselected.
                List<LocalMedia> selectionList = null;
                if (selectedMedia != null) {
                    selectionList = new ArrayList<>();
                    selectionList.add(selectedMedia);
                }
                // Casts the context to Activity, crops to a 1:1 ratio and returns under the
                // current requestCode, which setStartActivityRequestCode may have changed.
                AppUtils.createPictureStyle((Activity)getContext())
                        .k(true)
                        .enableCrop(true)
                        .withAspectRatio(1,1)
                        .selectionData(selectionList)
                        .selectionMode(1)
                        .forResult(requestCode);
            }
        });

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attr = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectSingleImageView);

        title = attr.getString(R.styleable.common_FormSelectSingleImageView_fssiv_title);
        required = attr.getBoolean(R.styleable.common_FormSelectSingleImageView_fssiv_required, false);
        placeholder = attr.getDrawable(R.styleable.common_FormSelectSingleImageView_fssiv_image_placeholder);

        attr.recycle();

        textView = new TextView(getContext());
    }

    @InverseBindingAdapter(attribute = "imagePath")
    public static String getImagePath(FormSelectSingleImageView view) {
        // Data binding reads this after an onChange event to get the value to write back to the
        // bound field.
        return view.imagePath;
    }

    private static void notifyChange(InverseBindingListener listener, DataWrap<String> dataWrapper, String s) {
        if (listener != null) {
            String oldName = dataWrapper.getData();
            // Fires onChange when nothing has been recorded yet or when s differs from the last
            // recorded value: "a", "a", "b" gives two events.
            if (oldName == null || !oldName.equals(s)) {
                listener.onChange();
                // Records s after notifying, so the next call compares against it.
                dataWrapper.setData(s);
            }
        }
    }

    @BindingAdapter("imagePath")
    public static void setImagePath(FormSelectSingleImageView view, String value) {
        // Both branches leave imagePath equal to value, and the image is redrawn either way.
        if (value == null) {
            view.imagePath = null;
        } else {
            if (!value.equals(view.imagePath)) {
                view.imagePath = value;
            }
        }
        view.refreshImage();
    }

    @BindingAdapter("imagePathAttrChanged")
    public static void bindImagePathListener(FormSelectSingleImageView view, InverseBindingListener listener) {
        // Each listener binding gets one wrapper holding the last notified path; installing it
        // replaces any earlier imagePathCallback.
        DataWrap<String> dataWrapper = new DataWrap<>();
        view.setImagePathChangeCallback(s -> {
            notifyChange(listener, dataWrapper, s);
        });
    }

    private void refreshImage() {
        // Keeps the validator's TextView in step with imagePath, so a null path leaves the check
        // nothing to find.
        textView.setText(imagePath);
        GlideImageView.loadUrl(binding.avatarImage, imagePath);
    }

    @Override
    public FormField getEditValidator() {
        if(required){
            // The message is the common_please_input string followed by the title.
            String msg = getResources().getString(R.string.common_please_input) + title;
            // Watches the hidden TextView, so the check sees exactly what refreshImage last wrote.
            return new InputFieldWatcher(textView, msg);
        }
        else{
            // Optional rows add no validator.
            return null;
        }
    }

    public void setFileUploader(Dispatcher uploader) {
        this.fileUploader = uploader;
    }

    public void setImagePathChangeCallback(ImagePathCallback imagePathCallback) {
        this.imagePathCallback = imagePathCallback;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String imagePath = null;

            // Only the first picked item counts; an empty result clears selectedMedia and
            // dispatches a null path.
            if (selectList != null && selectList.size() > 0) {
                selectedMedia = selectList.get(0);
                imagePath = AppUtils.getMediaPath(selectedMedia);
            }
            else{
                selectedMedia = null;
            }

            if (fileUploader != null) {
                fileUploader.dispatch(imagePath, new Listener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String path) {
                        // The field is set before the callback runs, so when binding reacts and
                        // calls getImagePath it reads the new path.
                        FormSelectSingleImageView.this.imagePath = path;

                        if (imagePathCallback != null) {
                            imagePathCallback.onImagePathChanged(path);
                        }

                        // Redraws the image and mirrors the new path into the TextView.
                        refreshImage();
                    }

                    @Override
                    public void onDone() {
                    }
                });
            }
            // Returns true for a matching OK result whether or not anything was picked or
            // dispatched.
            return true;
        }

        return false;
    }

    @Override
    public void setStartActivityRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
