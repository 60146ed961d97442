/*
 * Callback with two outcomes: cancellation, or a selected list of address items.
 */
package app.address;

import com.pelvelix.butler.common.bean.AddressItemBean;

import java.util.List;

public interface AddressCallback {

    void onCancel();

    void onAddressSelected(List<AddressItemBean> path);
}
