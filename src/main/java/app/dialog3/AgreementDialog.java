/*
 * Shows the user-agreement and privacy prompt as a BaseDialog whose text is HTML from a string
 * resource, with embedded links handled by HtmlTagHandler. Link taps and the agree button are
 * passed to an optional AgreementListener set through setListener. Cancel and close only dismiss,
 * while agree notifies first and then dismisses. ClickGuard debounces taps on the embedded links.
 */
package app.dialog3;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.util.ClickGuard;
import app.util.HtmlTagHandler;

import com.pelvelix.newlabelprint.R;

public class AgreementDialog extends BaseDialog {

    // ====================== 控件 ======================
    private TextView contentView;

    // ====================== 监听 ======================
    private AgreementListener listener;

    // ====================== 构造 ======================
    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    // ====================== 初始化 ======================
    @Override
    public void initListeners() {
        super.initListeners();

        // 内容
        contentView = findViewById(R.id.tv_content);
        // A highlight colour of 0 is fully transparent, so a tapped link span does not flash a
        // highlight box.
        contentView.setHighlightColor(0);
        // The null image getter means any img tags get no drawable. The tag handler reports each
        // link's value to onLinkClick, and the LinkMovementMethod set next is what lets the
        // clickable spans receive touches.
        contentView.setText(Html.fromHtml(
                getResString(R.string.login_agree_user_protocal_privacy)
                , null, new HtmlTagHandler(this::onLinkClick)));

        // 允许点击
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // 按钮事件
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_sure).setOnClickListener(this::onSureClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agree_user_protocol_and_privacy;
    }

    // ====================== 事件处理 ======================

    private void onLinkClick(String link) {
        // Rapid repeated taps on a link are dropped, so the target page is not opened twice.
        if (ClickGuard.isFastClick()) {
            return;
        }

        // A link value of "1" goes to the user protocol and "2" to the privacy policy; any other
        // value is ignored, as is any tap while no listener is set.
        if (link.equals("1")) {
            if (listener != null) {
                listener.onUserProtocolClick();
            }
        } else if (link.equals("2")) {
            if (listener != null) {
                listener.onPrivacyPolicyClick();
            }
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    private void onSureClick(View v) {
        if (listener != null) {
            listener.onAgreeClick();
        }
        dismiss();
    }

    // ====================== 监听接口 ======================
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    // ====================== 回调 ======================
    public interface AgreementListener {

        void onUserProtocolClick();

        void onPrivacyPolicyClick();

        void onAgreeClick();
    }
}
