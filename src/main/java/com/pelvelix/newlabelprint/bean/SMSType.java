/*
 * Source-only annotation grouping the string keys sent to name each SMS verification purpose.
 */
package com.pelvelix.newlabelprint.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SMSType {

    //登录
    String SMS_LOGIN = "login";
    //确认原邮箱
    String SMS_CONFIRM_EMAIL = "changeEmail";
    //修改邮箱
    String SMS_CHANGE_EMAIL = "changeEmailEnd";

}
