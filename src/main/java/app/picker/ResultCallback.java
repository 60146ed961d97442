/*
 * Callback that either delivers a list of results or reports that the operation was cancelled.
 */
package app.picker;

import java.util.List;

public interface ResultCallback<T> {
    void onResult(List<T> result);

    void onCancel();
}
