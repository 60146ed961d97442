/*
 * Callback that presents the entry at a position within a data list, given a context.
 */
package app.picker;

import android.content.Context;

import java.util.List;

public interface ItemPresenter<T> {
    void present(Context context, List<T> data, int position);
}
