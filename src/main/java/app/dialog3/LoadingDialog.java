/*
 * A centered, wrap-content loading dialog with an optional title. The title is stored in a field
 * so setTitleText works both before and after initListeners binds the title view: a value set
 * earlier is applied when the view is bound, and a value set later is applied at once. A null
 * title leaves the layout's own text unchanged.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;

/**
 * 加载中Dialog
 */
public class LoadingDialog extends BaseDialog {

    // ====================== 控件 ======================
    private StyleTextView titleView;

    // ====================== 数据 ======================
    private String title;

    // ====================== 构造 ======================
    public LoadingDialog(@NonNull Context context) {
        super(context, com.dorvivia.common.R.style.CommonDialog_Light);
    }

    // ====================== 初始化 ======================
    @Override
    public void initData() {
        super.initData();
        // 居中显示
        setWindowLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
    }

    @Override
    public void initListeners() {
        super.initListeners();

        titleView = findViewById(R.id.tv_title);

        // Applies a title that was set before the view existed.
        if (title != null) {
            titleView.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loadding;
    }

    // ====================== 对外设置标题 ======================
    public void setTitleText(String title) {
        this.title = title;

        // Until the view is bound, the value is only stored, and initListeners applies it later.
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
