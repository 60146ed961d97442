package ui.flowtag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.R;

/**
 * Each tag string is shown in the tv_tag_item view, which h looks up inside the layout that g
 * returns.
 */
public class DefaultFlowTagAdapter extends com.xuexiang.xui.widget.flowlayout.a_2<String, TextView> {

    public DefaultFlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int g() {
        return R.layout.xui_adapter_default_flow_tag_item;
    }

    @Override
    protected void f(TextView holder, String o, int position) {
        holder.setText(o);
    }

    @Override
    protected TextView h(View itemView) {
        return itemView.findViewById(R.id.tv_tag_item);
    }
}
