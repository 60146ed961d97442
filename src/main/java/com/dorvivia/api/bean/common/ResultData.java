package com.dorvivia.api.bean.common;

/**
 * Reply envelope of the label server: code 0 means success, msg explains a failure, data carries
 * the result.
 */
public class ResultData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
