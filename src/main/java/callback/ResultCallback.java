package callback;

/**
 * onFailure carries no cause, so the kinds of failure cannot be told apart.
 */
public interface ResultCallback<T> {

    /**
     * 成功返回回调方法
     *
     * @param result 返回值对象T
     */
    void onSuccess(T result);

    /**
     * 失败处理回调
     */
    void onFailure();

}
