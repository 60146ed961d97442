package com.pelvelix.butler.common.views.form;

import android.content.Intent;

/**
 * Activity结果处理器
 */
public interface ActivityResultHandler {

    /**
     * 处理Activity结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回结果
     * @return 是否处理完成
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 设置请求码
     *
     * @param requestCode 请求码
     */
    void setStartActivityRequestCode(int requestCode);
}
