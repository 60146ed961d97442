/*
 * Task lifecycle hooks for start, completion and error, plus a retry hook that carries its count.
 */
package callback;

public interface TaskListener {
    void onStart();

    void onComplete();

    void onError();

    void onRetry(int count);
}
