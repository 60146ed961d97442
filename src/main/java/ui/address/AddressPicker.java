/*
 * Shows a three-level province, city and district options picker as a dialog. On the first show,
 * address data comes from a static DataLoader; cacheAddressData fills static name lists that every
 * picker instance shares, so later shows skip loading. The picker displays only names.
 * onAddressSelected, registered as the builder's select listener, maps the chosen indices back to
 * AddressItemBean entries for the pick listener.
 */
package ui.address;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.address.AddressCallback;
import app.address.DataLoader;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import pickerbuilder.OptionsPickerBuilder;
import pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 */
public class AddressPicker {

    private final Context context;
    private OptionsPickerView pickerView;
    private OnAddressPickedListener pickListener;

    /**
     * Shared by all instances; when it is null, calling show while the cache is empty does
     * nothing.
     */
    private static DataLoader dataLoader = null;

    /**
     * Created on the first showLoading call and reused by later calls.
     */
    private MiniLoadingDialog loadingDialog;

    /**
     * Static caches: index i of cityNames and of districtNames holds the names for addressList
     * entry i, which keeps the three lists aligned for the picker.
     */
    private static List<AddressItemBean> addressList = new ArrayList<>();
    private static List<List<String>> cityNames = new ArrayList<>();
    private static List<List<List<String>>> districtNames = new ArrayList<>();


    public AddressPicker(Context context) {
        this.context = context;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Indices out of range give empty AddressItemBean placeholders instead of null, so the
     * listener always receives three non-null objects. For example, a province with no cities
     * yields an empty city and an empty district.
     */
    private boolean onAddressSelected(View v, int provinceIndex, int cityIndex, int districtIndex) {
        if (pickListener != null) {
            AddressItemBean province = null, city = null, district = null;
            if (provinceIndex < addressList.size()) {
                province = addressList.get(provinceIndex);
            }
            if (province != null && cityIndex >= 0 && cityIndex < province.getCityList().size()) {
                city = province.getCityList().get(cityIndex);
            }
            if (city != null && districtIndex >= 0 && districtIndex < city.getDistrictList().size()) {
                district = city.getDistrictList().get(districtIndex);
            }
            if (province == null) {
                province = new AddressItemBean();
            }
            if (city == null) {
                city = new AddressItemBean();
            }
            if (district == null) {
                district = new AddressItemBean();
            }
            pickListener.onAddressPicked(province, city, district);
        }
        return false;
    }

    /**
     * Confirm reports the current selection through returnData and then closes the picker; cancel
     * only closes it.
     */
    private void onConfirmClick(View v) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onCancelClick(View v) {
        pickerView.dismiss();
    }

    private void bindViews(View v) {
        // The custom layout must contain tv_confirm and tv_cancel; otherwise findViewById returns
        // null and setOnClickListener throws.
        v.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        v.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    public static void setDataLoader(DataLoader dataLoader) {
        AddressPicker.dataLoader = dataLoader;
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new MiniLoadingDialog(context);
        }
        loadingDialog.setTitle(context.getString(R.string.common_loading));
        loadingDialog.show();
    }

    private void showPicker() {
        // A new picker view is built on every showPicker call, from the shared name lists, in
        // dialog mode with a transparent outside color.
        pickerView = new OptionsPickerBuilder(context, this::onAddressSelected)
                .setLayoutRes(R.layout.common_dialog_address_pick, this::bindViews)
                .setOutSideColor(ContextCompat.getColor(context, R.color.common_color_transparent))
                .isDialog(true)
                .build();
        pickerView.setPicker(addressList, cityNames, districtNames);
        pickerView.show();
    }

    public void cacheAddressData(List<AddressItemBean> addList) {
        // Locking on the class guards the static lists. Because of the isEmpty check the cache
        // fills only once, so data passed to later calls is ignored even if it differs.
        synchronized (AddressPicker.class) {
            if (addressList.isEmpty()) {
                addressList.addAll(addList);
                // For each province, builds its city name list and a parallel list of district
                // name lists. For example, cities A with districts d1 and d2 and B with d3 add [A,
                // B] to cityNames and [[d1, d2], [d3]] to districtNames.
                for (AddressItemBean addressItem : addressList) {
                    List<AddressItemBean> cityList = addressItem.getCityList();
                    List<String> _cityNames = new ArrayList<>();
                    List<List<String>> _cityDistrictNames = new ArrayList<>();
                    for (AddressItemBean city : cityList) {
                        _cityNames.add(city.getName());
                        List<AddressItemBean> districtList = city.getDistrictList();
                        List<String> _districtNames = new ArrayList<>();
                        for (AddressItemBean district : districtList) {
                            _districtNames.add(district.getName());
                        }
                        _cityDistrictNames.add(_districtNames);
                    }
                    cityNames.add(_cityNames);
                    districtNames.add(_cityDistrictNames);
                }
            }
        }
    }

    public void fetchAddressData() {
        if (dataLoader != null) {
            showLoading();
            // The loader's callback dismisses the loading dialog on cancel; on success it also
            // caches the data and then opens the picker.
            dataLoader.load(new AddressCallback() {
                @Override
                public void onCancel() {
                    dismissLoading();
                }

                @Override
                public void onAddressSelected(List<AddressItemBean> addList) {
                    dismissLoading();
                    cacheAddressData(addList);
                    showPicker();
                }
            });
        }
    }

    /**
     * Returns this for chaining; the listener belongs to this instance only, unlike the static
     * data.
     */
    public AddressPicker setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        pickListener = onAddressPickedListener;
        return this;
    }

    public void show() {
        // An empty shared cache triggers a load first; otherwise the cached lists are shown at
        // once.
        if (addressList.isEmpty()) {
            fetchAddressData();
        } else {
            showPicker();
        }

    }

    /**
     * Receives the three chosen levels, with empty placeholders for any level whose index was out
     * of range.
     */
    public interface OnAddressPickedListener {
        void onAddressPicked(AddressItemBean province, AddressItemBean city, AddressItemBean district);
    }

}
