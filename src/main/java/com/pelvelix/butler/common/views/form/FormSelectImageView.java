/*
 * A labeled four-column grid for picking up to maxCount images, with tap-to-preview and
 * drag-to-reorder. The same imageList instance is handed to the adapter, the move helper, the
 * picker as its preselection, and getImagePathList. The adapter calls openPicker for its add
 * action. handleActivityResult loads the picker's result into the adapter when the request code
 * matches.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.ImageSelectGridAdapter;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectImageBinding;
import com.pelvelix.butler.common.recyclerview.ItemMoveTouchHelper;
import com.luck.picture.lib_v1.entity.LocalMedia;

import app.form.FormField;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

public class FormSelectImageView extends LinearLayout implements FormValidatable, ActivityResultHandler {

    /**
     * The default code; setStartActivityRequestCode replaces it so several pickers on one screen
     * can be told apart.
     */
    private int requestCode = 40001;
    private CommonLayoutFormSelectImageBinding binding;
    private String title;
    private ImageSelectGridAdapter adapter;
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Read from attributes before initView runs; one-argument construction keeps the value 1.
     */
    private int maxCount = 1;

    public FormSelectImageView(Context context) {
        super(context);

        initView();
    }

    public FormSelectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormSelectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.common_layout_form_select_image, this, true);

        binding.tvLabel.setText(title);

        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        adapter = new ImageSelectGridAdapter(getContext(), imageList, () -> openPicker());
        binding.recyclerView.setAdapter(adapter);
        // Passes the limit read in readAttributes, which runs before initView in the
        // attribute-reading constructors.
        adapter.setMaxCount(maxCount);

        adapter.setOnItemClickListener((position, v) -> openPreview(position, v));

        ItemMoveTouchHelper moveHelper = new ItemMoveTouchHelper(adapter, imageList);
        moveHelper.setMoveCallback(new ItemMoveTouchHelper.MoveCallback() {
            @Override
            public boolean canMove(int fromPos, int toPos) {
                // While fewer than maxCount images are held, position imageList.size() is the slot
                // just past the last image and can be neither moved nor a target. With maxCount 3
                // and 2 images, position 2 is locked; with 3 images, every position can move.
                return imageList.size() >= maxCount
                        || (fromPos != imageList.size() && toPos != imageList.size());
            }

            @Override
            public boolean canDrag(int fromPos) {
                // The same rule applies to starting a drag: the trailing slot stays fixed until
                // the list reaches maxCount.
                return imageList.size() >= maxCount || fromPos != imageList.size();
            }
        });
        // Attaching the helper is what turns on dragging in the grid.
        new ItemTouchHelper(moveHelper).attachToRecyclerView(binding.recyclerView);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attr = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectImageView);

        title = attr.getString(R.styleable.common_FormSelectImageView_select_img_title);
        // Defaults to 1 when the attribute is absent.
        maxCount  = attr.getInt(R.styleable.common_FormSelectImageView_select_img_max_count, 1);

        attr.recycle();
    }

    @Nullable
    @Override
    public FormField getEditValidator() {
        return null;
    }

    private void openPicker(){
        if(getContext() instanceof Activity){
            // Preselects imageList so the picker starts from the current images, and allows at
            // least 1 and at most maxCount picks; nothing opens if the context is not an Activity.
            AppUtils.createPictureStyle((Activity)getContext())
                    .minSelectNum(1)
                    .maxSelectNum(maxCount)
                    .selectionData(imageList)
                    .selectionMode(2)
                    .forResult(this.requestCode);
        }
    }

    private void openPreview(int position,View v){
        if(getContext() instanceof Activity) {
            AppUtils.openPicturePreview((Activity)getContext(), position, imageList);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, returns false and leaves the
        // grid unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            List<LocalMedia> oldSelectMList = new ArrayList<>();
            oldSelectMList.addAll(imageList);

            List<LocalMedia> selectMList = PictureSelector.obtainMultipleResult(data);
            // The whole result replaces the adapter's data, and then the full grid is redrawn.
            adapter.setData(selectMList);
            adapter.notifyDataSetChanged();

            return true;
        }

        return false;
    }

    public List<String> getImagePathList(){
        List<String> picPathList = new ArrayList<>();
        if(imageList != null){
            for (LocalMedia localMedia : imageList){
                // Each path comes from AppUtils.getMediaPath, in list order.
                picPathList.add(AppUtils.getMediaPath(localMedia));
            }
        }

        // Returns an empty list when there are no images.
        return picPathList;
    }

    @Override
    public void setStartActivityRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
