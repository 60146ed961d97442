package com.pelvelix.butler.common.views.form;

import app.form.FormField;

/**
 * 封装表单验证的View
 */

public interface FormValidatable {
    /**
     * @return 获取当前待验证的FormField
     */
    FormField getEditValidator();
}
