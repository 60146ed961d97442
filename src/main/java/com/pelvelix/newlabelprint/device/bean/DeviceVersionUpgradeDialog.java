/*
 * Centered dialog that shows an available firmware version with its notes and, on confirm, hands
 * the download URL and version to the callback. setData may run before or after the views exist:
 * it stores the values and updates the text views only if they are already bound. Otherwise
 * initData fills them from the stored values.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.common.view.dialog.BaseDialog;

public class DeviceVersionUpgradeDialog extends BaseDialog {

    private TextView tvVersion;
    private TextView tvContent;

    private String version;
    private String content;
    private String url;

    private Callback callback;

    public DeviceVersionUpgradeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_device_version_upgrade;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvVersion = findViewById(R.id.tv_version);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                // url and version are still null here if setData was never called or only received
                // null.
                callback.onResult(url, version);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.CENTER);
        // Null or empty values leave the layout's default text in place.
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText(version);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    public void setData(FirmWare data) {
        if (data != null) {
            version = data.getVersionName();
            // Turns each literal two-character backslash-n sequence in the info text into a real
            // line break, so "a\nb" as received shows on two lines.
            content = data.getInfo().replace("\\n", "\n");
            url = data.getUrl();
            if (tvVersion != null) {
                tvVersion.setText(version);
            }
            if (tvContent != null) {
                tvContent.setText(content);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onResult(String fileUrl, String version);

    }


}
