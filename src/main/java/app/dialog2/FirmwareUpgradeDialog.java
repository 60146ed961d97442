/*
 * Presents a centered firmware-upgrade prompt with a version name and release notes taken from a
 * FirmWare object. When the user confirms, it hands the download url and the version back to a
 * listener; close only dismisses. setFirmware may be called before or after the views are found.
 * It stores the values in fields and writes them to the views only if the views already exist, and
 * initData later writes any stored non-empty values once the views are in place.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.FirmWare;

public class FirmwareUpgradeDialog extends BaseDialog {

    /**
     * The fields below are copies from the last FirmWare passed to setFirmware; they stay null
     * until then, so a confirm before setFirmware passes nulls to onUpgrade.
     */
    private FirmwareUpgradeListener listener;
    private String versionName;
    private String content;
    private String url;

    private TextView versionView;
    private TextView contentView;

    public FirmwareUpgradeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onUpgrade(url, versionName);
        }
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.CENTER);

        // Null or empty values are skipped here, which leaves the layout's own text, whereas
        // setFirmware writes its values to the views unconditionally.
        if (!TextUtils.isEmpty(versionName)) {
            versionView.setText(versionName);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        versionView = findViewById(R.id.tv_version);
        contentView = findViewById(R.id.tv_content);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_version_upgrade;
    }

    public void setListener(FirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void setFirmware(FirmWare firmWare) {
        // A null firmware leaves all earlier values and view text unchanged.
        if (firmWare != null) {
            versionName = firmWare.getVersionName();
            // Every two-character sequence of a backslash followed by n becomes a real line break,
            // so an info text of a, backslash, n, b shows "a" and "b" on two lines.
            content = firmWare.getInfo().replace("\\n", "\n");
            url = firmWare.getUrl();

            if (versionView != null) {
                versionView.setText(versionName);
            }

            if (contentView != null) {
                contentView.setText(content);
            }
        }
    }

    /**
     * 固件升级监听。
     */
    public interface FirmwareUpgradeListener {

        void onUpgrade(String url, String version);
    }
}
