package tag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.butler.R;
import com.xuexiang.xui.widget.flowlayout.a_2;

/**
 * Tag adapter for an employee's role names: one small text tag per role.
 */
public class RoleTagAdapter extends a_2<String, TextView> {

    public RoleTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int g() {
        return R.layout.shop_item_role_tag;
    }

    @Override
    protected TextView h(View itemView) {
        return (TextView) itemView;
    }

    @Override
    protected void f(TextView holder, String item, int position) {
        holder.setText(item);
    }
}
