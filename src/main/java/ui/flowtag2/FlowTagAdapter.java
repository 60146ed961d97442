/*
 * Adapter for a flow tag layout that shows each String tag as text. getLayoutId names the item
 * layout, newViewHolder takes its tv_tag_item TextView as the holder, and convert sets the tag
 * text on it.
 */
package ui.flowtag2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.butler.common.R;

public class FlowTagAdapter extends com.xuexiang.xui.widget.flowlayout.BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_item_flow_tag_item;
    }

    @Override
    protected void convert(TextView tv, String s, int position) {
        tv.setText(s);
    }


    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag_item);
    }

}
