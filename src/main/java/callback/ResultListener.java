package callback;

/**
 * Single result method with no separate failure path.
 */
public interface ResultListener<T> {

    /**
     * 结果
     *
     * @param t 对象
     */
    void onResult(T t);
}
