package ui.flowtag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.R;

/**
 * Each tag string is shown in the tv_tag_item view, which newViewHolder looks up inside the layout
 * that getLayoutId returns.
 */
public class DefaultFlowTagAdapter extends com.xuexiang.xui.widget.flowlayout.BaseTagAdapter<String, TextView> {

    public DefaultFlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xui_adapter_default_flow_tag_item;
    }

    @Override
    protected void convert(TextView holder, String o, int position) {
        holder.setText(o);
    }

    @Override
    protected TextView newViewHolder(View itemView) {
        return itemView.findViewById(R.id.tv_tag_item);
    }
}
