/*
 * Turns role names into tags. Each tag is inflated from shop_item_role_tag, and the root of that
 * layout serves directly as its holder.
 */
package tag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.butler.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Tag adapter for an employee's role names: one small text tag per role.
 */
public class RoleTagAdapter extends BaseTagAdapter<String, TextView> {

    public RoleTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_item_role_tag;
    }

    @Override
    protected TextView newViewHolder(View itemView) {
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        return (TextView) itemView;
    }

    @Override
    protected void convert(TextView holder, String item, int position) {
        holder.setText(item);
    }
}
