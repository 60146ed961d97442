/*
 * Bottom-anchored, cancelable panel that aligns or nudges an element through a GravityListener.
 * Six buttons pass an Android Gravity constant to onGravity, and four pass a one-unit offset to
 * onMove, where negative values go left or up. All eleven views route clicks to onViewClicked,
 * which matches the view id in a single if-else chain. Only the back button closes the panel, so a
 * user can tap the other buttons repeatedly.
 */
package app.label.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;

public class GravityDialog extends BaseDialog {

    private GravityListener listener;

    public GravityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.tv_gravity_top).setOnClickListener(this);
        findViewById(R.id.tv_gravity_bottom).setOnClickListener(this);
        findViewById(R.id.tv_gravity_left).setOnClickListener(this);
        findViewById(R.id.tv_gravity_right).setOnClickListener(this);
        findViewById(R.id.tv_gravity_center_horizontal).setOnClickListener(this);
        findViewById(R.id.tv_gravity_center_vertical).setOnClickListener(this);
        findViewById(R.id.tv_move_left).setOnClickListener(this);
        findViewById(R.id.tv_move_top).setOnClickListener(this);
        findViewById(R.id.tv_move_right).setOnClickListener(this);
        findViewById(R.id.tv_move_bottom).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(int id) {
        // Alignment and move taps leave the dialog open, and each is ignored when no listener is
        // set.
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.tv_gravity_top) {
            if (listener != null) {
                listener.onGravity(Gravity.TOP);
            }
        } else if (id == R.id.tv_gravity_left) {
            if (listener != null) {
                listener.onGravity(Gravity.LEFT);
            }
        } else if (id == R.id.tv_gravity_right) {
            if (listener != null) {
                listener.onGravity(Gravity.RIGHT);
            }
        } else if (id == R.id.tv_gravity_bottom) {
            if (listener != null) {
                listener.onGravity(Gravity.BOTTOM);
            }
        } else if (id == R.id.tv_gravity_center_horizontal) {
            if (listener != null) {
                listener.onGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else if (id == R.id.tv_gravity_center_vertical) {
            if (listener != null) {
                listener.onGravity(Gravity.CENTER_VERTICAL);
            }
        } else if (id == R.id.tv_move_top) {
            if (listener != null) {
                // Offsets are unit steps: top gives (0, -1), so y grows downward, and the receiver
                // gets the raw step of one.
                listener.onMove(0, -1);
            }
        } else if (id == R.id.tv_move_left) {
            if (listener != null) {
                listener.onMove(-1, 0);
            }
        } else if (id == R.id.tv_move_right) {
            if (listener != null) {
                listener.onMove(1, 0);
            }
        } else if (id == R.id.tv_move_bottom) {
            if (listener != null) {
                listener.onMove(0, 1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sticker_gravity;
    }

    /**
     * onMove takes signed x/y deltas of magnitude one or zero; onGravity takes one of TOP, BOTTOM,
     * LEFT, RIGHT, CENTER_HORIZONTAL or CENTER_VERTICAL.
     */
    public interface GravityListener {
        void onMove(float x, float y);

        void onGravity(int gravity);
    }

    /**
     * Can be set after the dialog is built; clicks before that are dropped.
     */
    public void setListener(GravityListener listener) {
        this.listener = listener;
    }
}
