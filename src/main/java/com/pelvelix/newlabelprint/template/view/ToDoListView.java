package com.pelvelix.newlabelprint.template.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import java.text.MessageFormat;

public class ToDoListView extends LinearLayout {

    private ImageView topImage;
    private ImageView bottomImage;
    private ToDoListAdapter adapter;
    /**
     * May stay null; every forwarding call checks it first.
     */
    private ToDoListCallback callback;

    /**
     * Source bitmaps handed in by setBackgrounds. Each apply method scales its source and recycles
     * it when a new bitmap was produced, so a source is normally applied only once.
     */
    private Bitmap topBitmap;
    private Bitmap bottomBitmap;
    private Bitmap middleBitmap;

    public ToDoListView(Context context) {
        super(context);
        initView(context);
    }

    public ToDoListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToDoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToDoListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Set by the first global layout. Before that getWidth() can be 0, which would make every
     * scale 0, so setBackgrounds only stores bitmaps until this is true.
     */
    private boolean laidOut = false;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_to_do_list, this, true);
        topImage = findViewById(R.id.iv_top);
        bottomImage = findViewById(R.id.iv_bottom);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new ToDoListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemActionListener(new ToDoListAdapter.ItemActionListener() {
            @Override
            public void onItemClick(int position, String title) {
                if (callback != null) {
                    callback.onItemClick(position, title);
                }
            }

            @Override
            public void onDelete(int position) {
                // The row is removed before the callback runs, so the callback receives the index
                // the row had just before removal.
                adapter.removeAt(position);
                if (callback != null) {
                    callback.onDelete(position);
                }
            }
        });

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it fires only once, and later layouts never
                // reset the list.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                laidOut = true;
                refresh();
            }
        });
    }

    /**
     * Clears the list and adds one empty-string row through setHint, then applies all three
     * backgrounds; it runs from the first layout.
     */
    private void refresh() {
        adapter.setList(null);
        setHint("");

        applyTopBackground();
        applyBottomBackground();
        applyItemBackground();
    }

    /**
     * Scales the bottom bitmap uniformly to the view width. For example, a 360 px wide source in a
     * 720 px view gives scale 2.0 and doubles its height too. The source is recycled afterwards
     * unless it is itself the result, so a later refresh skips a recycled source until
     * setBackgrounds supplies a new one.
     */
    private void applyBottomBackground() {
        if (bottomBitmap != null && !bottomBitmap.isRecycled()) {
            int outWidth = getWidth();
            Matrix matrix = new Matrix();
            float scale = outWidth * 1.0f / bottomBitmap.getWidth();
            matrix.postScale(scale, scale);

            Bitmap scaledImage = Bitmap.createBitmap(bottomBitmap, 0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight(), matrix, true);
            bottomImage.setBackground(new BitmapDrawable(getResources(), scaledImage));
            if (scaledImage != bottomBitmap) {
                bottomBitmap.recycle();
            }
        }
    }

    /**
     * Scales the row strip to the view width and hands both the scaled bitmap and the scale factor
     * to the adapter. convert uses the bitmap height as the row height and the scale for logo size
     * and margins. For example, a 300 px strip in a 600 px view gives scale 2.0, so a logo width
     * of 40 binds as 80 px. Nothing is redrawn here, which is why setBackgrounds follows with
     * notifyDataSetChanged.
     */
    private void applyItemBackground() {
        if (middleBitmap != null && !middleBitmap.isRecycled()) {
            int outWidth = getWidth();
            Matrix matrix = new Matrix();
            float scale = outWidth * 1.0f / middleBitmap.getWidth();
            matrix.postScale(scale, scale);

            Bitmap scaledImage = Bitmap.createBitmap(middleBitmap, 0, 0, middleBitmap.getWidth(), middleBitmap.getHeight(), matrix, true);

            adapter.setItemBackground(scaledImage);
            adapter.setScale(scale);
            if (scaledImage != middleBitmap) {
                middleBitmap.recycle();
            }
        }
    }

    /**
     * Same scaling and recycling as the bottom strip, applied to the top image view.
     */
    private void applyTopBackground() {
        if (topBitmap != null && !topBitmap.isRecycled()) {
            int outWidth = getWidth();
            Matrix matrix = new Matrix();
            float scale = outWidth * 1.0f / topBitmap.getWidth();
            matrix.postScale(scale, scale);

            Bitmap scaledImage = Bitmap.createBitmap(topBitmap, 0, 0, topBitmap.getWidth(), topBitmap.getHeight(), matrix, true);
            topImage.setBackground(new BitmapDrawable(getResources(), scaledImage));
            if (scaledImage != topBitmap) {
                topBitmap.recycle();
            }
        }
    }

    /**
     * Appends the text as a new row and never replaces one; refresh and updateItem both rely on
     * that.
     */
    public void setHint(String text) {
        adapter.addData(text);
    }

    public void setBackgrounds(Bitmap top, Bitmap middle, Bitmap bottom) {
        this.topBitmap = top;
        this.middleBitmap = middle;
        this.bottomBitmap = bottom;
        // Before the first layout the bitmaps are only stored, and the layout listener's refresh
        // applies them once the width is known.
        if (laidOut) {
            applyTopBackground();
            applyBottomBackground();
            applyItemBackground();
            // Rebinds every row so each one picks up the new strip height and scale.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the row at position when it is in range. Any other position, including a negative
     * one, appends the text as a new row; for example, with 2 rows, position 2 adds a third.
     */
    public void updateItem(int position, String text) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.setData(position, text);
        } else {
            setHint(text);
        }
    }

    public void setTitleMargins(int start, int end) {
        adapter.setTitleMargins(start, end);
    }

    public void setLogoSize(int width, int height) {
        adapter.setLogoSize(width, height);
    }

    public void setCallback(ToDoListCallback callback) {
        this.callback = callback;
    }

    public void setLineHeight(int lineHeight) {
        adapter.setLineHeight(lineHeight);
    }

    public void setLogo(Bitmap logo) {
        adapter.setLogo(logo);
    }

    public void setLogoMargin(int margin) {
        adapter.setLogoMargin(margin);
    }

    /**
     * Host-side events. Positions are adapter data indices, and onDelete fires after the row is
     * already gone from the list.
     */
    public interface ToDoListCallback {
        /**
         * Tap on the item
         *
         * @param position item location
         * @param text     item text
         */
        void onItemClick(int position, String text);

        /**
         * Delete item
         *
         * @param position item location
         */
        void onDelete(int position);
    }

    /**
     * Binds each String as one row of item_to_do_list. Logo size and margins from the setters are
     * stored unscaled and multiplied by scale at bind time, so a setter takes effect on the next
     * bind.
     */
    final static class ToDoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int logoWidth;
        private int logoHeight;
        private int logoMarginStart;
        private int lineHeight;
        private int titleMarginStart;
        private int titleMarginEnd;
        /**
         * Ratio of view width to the row strip's source width, set by applyItemBackground. It
         * stays 0 until then, so every scaled logo size and margin binds as 0 px.
         */
        private float scale;

        private ItemActionListener listener;

        private Bitmap background;
        private Bitmap logo;

        public ToDoListAdapter() {
            super(R.layout.item_to_do_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {

            int titleId = R.id.tv_title;
            // MessageFormat renders a null item as the text "null" instead of failing.
            helper.setText(titleId, MessageFormat.format("{0}", item));

            ConstraintLayout constraintLayout = helper.getView(R.id.cl_item);
            ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
            // The row height is forced to the scaled strip's height only when a background exists;
            // otherwise the layout's own height stays.
            if (background != null) {
                params.height = background.getHeight();
                constraintLayout.setBackground(new BitmapDrawable(this.getContext().getResources(), background));
            }

            int logoId = R.id.iv_logo;
            ImageView imageView = helper.getView(logoId);
            imageView.setImageBitmap(logo);

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            // The line height is applied as given, unlike the logo and title values, which are
            // multiplied by scale.
            constraintSet.constrainHeight(R.id.line, lineHeight);
            constraintSet.constrainWidth(logoId, (int) (logoWidth * scale));
            constraintSet.constrainHeight(logoId, (int) (logoHeight * scale));
            constraintSet.setMargin(logoId, ConstraintSet.START, (int) (logoMarginStart * scale));
            constraintSet.setMargin(titleId, ConstraintSet.START, (int) (titleMarginStart * scale));
            constraintSet.setMargin(titleId, ConstraintSet.END, (int) (titleMarginEnd * scale));

            // Animates the constraint changes applied on the next line within this row.
            TransitionManager.beginDelayedTransition(constraintLayout);
            constraintSet.applyTo(constraintLayout);

            // Listeners are reattached at every bind so they capture the row's current item.
            constraintLayout.setOnClickListener(view -> onItemClicked(item, view));

            helper.getView(R.id.tv_delete).setOnClickListener(view -> onDeleteClicked(item, view));
        }

        private void onItemClicked(String text, View view) {
            if (listener != null) {
                RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(view);
                // When the clicked view is still inside a holder, the position is its adapter
                // position minus the header rows. Otherwise it falls back to looking up the item
                // by its text.
                int position = holder != null ? holder.getAdapterPosition() - getHeaderLayoutCount() : getItemPosition(text);
                listener.onItemClick(position, text);
            }
        }

        private void onDeleteClicked(String text, View view) {
            if (listener != null) {
                // Delete always finds its position by looking up the text, not from the holder.
                listener.onDelete(getItemPosition(text));
            }
        }

        public void setItemBackground(Bitmap bitmap) {
            this.background = bitmap;
        }

        public void setItemActionListener(ItemActionListener listener) {
            this.listener = listener;
        }

        public void setLogoSize(int width, int height) {
            this.logoWidth = width;
            this.logoHeight = height;
        }

        public void setLogoMargin(int margin) {
            this.logoMarginStart = margin;
        }

        public void setLineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
        }

        public void setLogo(Bitmap logo) {
            this.logo = logo;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setTitleMargins(int titleMarginStart, int titleMarginEnd) {
            this.titleMarginStart = titleMarginStart;
            this.titleMarginEnd = titleMarginEnd;
        }

        interface ItemActionListener {
            void onItemClick(int position, String text);

            void onDelete(int position);
        }
    }
}
