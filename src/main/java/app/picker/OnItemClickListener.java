/*
 * Callback that receives the clicked view and its position when an item is clicked.
 */
package app.picker;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
