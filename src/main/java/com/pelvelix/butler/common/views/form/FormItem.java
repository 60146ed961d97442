package com.pelvelix.butler.common.views.form;

/**
 * 封装表单的实体
 */

public interface FormItem {

    /**
     * @return 获取表单的提交字符串
     */
    String getFormString();
}
