/*
 * Callback that receives a loaded page of items, its page number and whether this is the initial
 * load.
 */
package app.picker;

import java.util.List;

public interface PageLoader<T> {

    void onPageLoaded(List<T> page,  int mPage,  boolean isInit);

}
