/*
 * Configures a RecyclerView from XML attributes: a grid or linear layout manager, a matching
 * divider decoration, and an adapter built from a class name. All of this happens in
 * loadAttributes, which the attribute-taking constructors call; the context-only constructor
 * leaves the layout manager, decorations and adapter unset. The remaining methods replace
 * decorations, pass an empty view to the adapter and add a drawing hook run from onDraw.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.common.R;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 描述：可通过XML属性配置布局、分割线和适配器的RecyclerView
 */

public class SimpleRecyclerView extends RecyclerView {
    private float dividerSize;
    private int dividerColor;
    private boolean gridLayout = false;
    private int gridCount;
    private boolean horizontal;
    private String adapterClassName;
    private String layoutManagerName;

    private Drawable dividerDrawable;
    private OnDrawCanvasListener drawCanvasListener;

    public SimpleRecyclerView(@NonNull Context context) {
        super(context);
        initialize();
    }

    public SimpleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
        loadAttributes(attrs);
    }

    public SimpleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
        loadAttributes(attrs);
    }

    private void initialize() {

    }

    /**
     * Every attribute is read before recycle, since the TypedArray must not be used afterwards.
     * The defaults are divider size 0, a transparent divider colour, 2 grid columns and vertical
     * orientation.
     */
    public void loadAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.common_SimpleRecyclerView);

        dividerSize = typedArray.getDimension(R.styleable.common_SimpleRecyclerView_csrv_divider_size, 0);
        dividerColor = typedArray.getColor(R.styleable.common_SimpleRecyclerView_csrv_divider_color, getResources().getColor(R.color.common_color_transparent));
        dividerDrawable = typedArray.getDrawable(R.styleable.common_SimpleRecyclerView_csrv_divider_drawable);
        gridCount = typedArray.getInteger(R.styleable.common_SimpleRecyclerView_csrv_gridcount, 2);
        horizontal = typedArray.getBoolean(R.styleable.common_SimpleRecyclerView_csrv_horizontal, false);
        adapterClassName = typedArray.getString(R.styleable.common_SimpleRecyclerView_csrv_adapter);
        layoutManagerName = typedArray.getString(R.styleable.common_SimpleRecyclerView_csrv_layoutManager);

        typedArray.recycle();

        // Clearing first means a repeated call replaces the dividers rather than stacking them.
        removeAllItemDecorations();
        // Only GridLayoutManager's fully qualified class name selects the grid. Any other value,
        // or none, gives a linear layout.
        if (layoutManagerName != null && GridLayoutManager.class.getName().equals(layoutManagerName)) {
            gridLayout = true;
            setLayoutManager(new GridLayoutManager(getContext(), gridCount));

            // Grid dividers need a positive size, and the divider drawable is not used in this
            // branch.
            if (dividerSize > 0) {
                addItemDecoration(new GridDividerItemDecoration(getContext(), gridCount, (int) dividerSize, dividerColor));
            }
        } else {
            int orientation = horizontal == false ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL;
            setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));

            // A divider drawable takes precedence over the divider size; with neither, no divider
            // is added.
            if (dividerDrawable != null) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), orientation, 0);
                dividerItemDecoration.setDrawable(dividerDrawable);
                addItemDecoration(dividerItemDecoration);
            } else if (dividerSize > 0) {
                addItemDecoration(new DividerItemDecoration(getContext(), orientation, (int) dividerSize));
            }
        }

        createAdapter();
    }

    // 通过属性中配置的类名反射创建适配器
    private void createAdapter() {
        // Any failure is only printed and leaves the adapter unset. This includes a class that is
        // not a BaseQuickAdapter, whose ClassCastException reaches the last clause. The class
        // needs a no-argument constructor, which setAccessible lets be non-public.
        try {
            if (adapterClassName == null) {
                return;
            }
            Class<?> clazz = Class.forName(adapterClassName);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            setAdapter((BaseQuickAdapter) constructor.newInstance());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllItemDecorations() {
        // Removing from the highest index down keeps the lower indices valid while the list
        // shrinks.
        for (int i = getItemDecorationCount() - 1; i >= 0; i--) {
            removeItemDecorationAt(i);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        // The listener runs after the RecyclerView's own drawing but before the child item views
        // are drawn, so whatever it draws lies beneath the items.
        super.onDraw(c);
        if (drawCanvasListener != null) {
            drawCanvasListener.onDrawCanvas(this, c);
        }
    }

    public void setEmptyView(View view) {
        // It has an effect only after a BaseQuickAdapter has been set; otherwise the view is
        // ignored.
        if (getAdapter() != null && (getAdapter() instanceof BaseQuickAdapter)) {
            ((BaseQuickAdapter) getAdapter()).setEmptyView(view);
        }
    }

    /**
     * Leaves exactly one decoration and drops any divider added from attributes.
     */
    public void setItemDecoration(ItemDecoration itemDecoration) {
        removeAllItemDecorations();
        addItemDecoration(itemDecoration);
    }

    public void setOnDrawCanvasListener(OnDrawCanvasListener listener) {
        this.drawCanvasListener = listener;
    }

    public interface OnDrawCanvasListener {
        void onDrawCanvas(RecyclerView recyclerView, Canvas canvas);
    }
}
