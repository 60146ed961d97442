/*
 * Backs a shop form: a shop detail request fills the fields, and ShopApi sends them back to add,
 * update or delete a shop. The picked region is held as one AddressInfo. It is stored as two
 * parallel comma-joined strings, one of names and one of codes: loadShop splits them, and addShop
 * and updateShop join them in the same order. Adding also sends a store DTO built from the store
 * fields, while updating sends only the shop fields. Each success posts an AppEvents notice, and
 * no result LiveData is set for add, update or delete.
 */
package com.pelvelix.butler.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.address.AddressInfo;
import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.IdParam;
import com.pelvelix.butler.service.bean.shop.AddShopParam;
import com.pelvelix.butler.service.bean.shop.AddShopResData;
import com.pelvelix.butler.service.bean.shop.DeleteShopResData;
import com.pelvelix.butler.service.bean.shop.ShopDetailResData;
import com.pelvelix.butler.service.bean.shop.UpdateShopParam;
import com.pelvelix.butler.service.bean.shop.UpdateShopResData;
import common.UserRepository;
import app.session2.AppEvents;
import network.ResultObserver;
import network.RxLoading;
import app.remote.ShopApi;

public class AddShopViewModel extends MvvmBaseViewModel {
    private ShopApi shopRepository = new ShopApi();
    private UserRepository commonRepository = new UserRepository();
    private ObservableField<String> name = new ObservableField<String>();
    private ObservableField<String> code = new ObservableField<String>();
    private ObservableField<String> phone = new ObservableField<String>();
    private ObservableField<String> picture = new ObservableField<String>();
    /**
     * Set by loadShop only when both stored strings split into exactly three parts; otherwise it
     * keeps its previous value.
     */
    private ObservableField<AddressInfo> address = new ObservableField<>();
    private ObservableField<String> detailsAddress = new ObservableField<String>();
    private ObservableField<String> remark = new ObservableField<String>();

    /* store dto start */
    private ObservableField<String> storeName = new ObservableField<String>();
    private ObservableField<String> storeCode = new ObservableField<String>();
    private ObservableField<String> contacter = new ObservableField<String>();
    private ObservableField<String> storePhone = new ObservableField<String>();
    /**
     * Store state: true is sent as 1 and false or null as 0, and only addShop sends it.
     */
    private ObservableField<Boolean> state = new ObservableField<Boolean>();
    private ObservableField<String> storeRemark = new ObservableField<String>();
    /* store dto end */

    private MutableLiveData<ShopDetailResData> detailResult = new SingleLiveEvent<>();

    public ObservableField<String> getDetailsAddress() {
        return detailsAddress;
    }
    public ObservableField<AddressInfo> getAddress() {
        return address;
    }
    public ObservableField<String> getCode() {
        return code;
    }
    public ObservableField<String> getPicture() {
        return picture;
    }
    public ObservableField<String> getName() {
        return name;
    }
    public ObservableField<String> getPhone() {
        return phone;
    }
    public ObservableField<String> getRemark() {
        return remark;
    }
    public ObservableField<String> getStorePhone() {
        return storePhone;
    }
    public ObservableField<String> getStoreCode() {
        return storeCode;
    }
    public ObservableField<String> getStoreName() {
        return storeName;
    }
    public ObservableField<String> getStoreRemark() {
        return storeRemark;
    }
    public ObservableField<Boolean> getState() {
        return state;
    }

    public void loadShop(String id) {
        shopRepository
                .getShopDetail(id)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<ShopDetailResData>() {
                    @Override
                    public void onSuccess(ShopDetailResData data) {
                        // The raw response goes to detailResult before the individual fields are
                        // copied.
                        detailResult.setValue(data);
                        name.set(data.getName());
                        code.set(data.getCode());
                        phone.set(data.getPhone());
                        picture.set(data.getPicture());
                        detailsAddress.set(data.getDetailsAddress());
                        remark.set(data.getRemark());
                        // Both strings must be present; if either is null, the address field is
                        // left as it was.
                        if (data.getAddressCode() != null && data.getAddress() != null) {
                            // Example: address "A,B,C" with code "1,2,3" gives name A, id 1,
                            // detail B, phone 2, city C and province 3. A part that contains a
                            // comma fails the three-part check and nothing is set. So does a
                            // trailing empty part, as in "A,B,", which split shortens to two
                            // parts.
                            String[] idArray = data.getAddressCode().split(",");
                            String[] nameArray = data.getAddress().split(",");
                            if (nameArray.length == idArray.length &&
                                    nameArray.length == 3 && idArray.length == 3) {
                                AddressInfo addr = new AddressInfo();
                                addr.setName(nameArray[0]);
                                addr.setId(idArray[0]);
                                addr.setDetail(nameArray[1]);
                                // Position matters: the name string's parts go to name, detail and
                                // city, and the code string's parts go to id, phone and province.
                                // addShop and updateShop read them back in that order.
                                addr.setPhone(idArray[1]);
                                addr.setCity(nameArray[2]);
                                addr.setProvince(idArray[2]);
                                address.set(addr);
                            }
                        }
                    }
                });
    }

    public void addShop() {
        AddressInfo addr = address.get();
        AddShopParam param = new AddShopParam();
        // The request nests two DTOs that are attached before they are filled; they are filled
        // through the references held here.
        AddShopParam.ShopDto shopDto = new AddShopParam.ShopDto();
        AddShopParam.StoreDto storeDto = new AddShopParam.StoreDto();
        param.setShop(shopDto);
        param.setStore(storeDto);

        shopDto.setName(name.get());
        shopDto.setCode(code.get());
        shopDto.setPhone(phone.get());
        shopDto.setPicture(picture.get());
        // With no address picked, address and addressCode are left unset rather than sent as empty
        // strings.
        if (addr != null) {
            // The parts are joined in the order loadShop splits them; String.format writes a null
            // part as the text "null".
            shopDto.setAddress(String.format("%s,%s,%s",  addr.getName(), addr.getDetail(), addr.getCity()));
            shopDto.setAddressCode(String.format("%s,%s,%s",  addr.getId(), addr.getPhone(), addr.getProvince()));
        }
        shopDto.setDetailsAddress(detailsAddress.get());
        shopDto.setRemark(remark.get());

        // The store DTO reads the separate store fields, not the shop's name, code or phone.
        storeDto.setName(storeName.get());
        storeDto.setCode(storeCode.get());
        storeDto.setContacter(contacter.get());
        storeDto.setPhone(storePhone.get());
        // Boolean.TRUE.equals maps true to 1 and false or null to 0 without unboxing.
        storeDto.setState(Boolean.TRUE.equals(state.get()) ? 1 : 0);
        storeDto.setRemark(storeRemark.get());

        shopRepository
                .addShop(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<AddShopResData>() {
                    @Override
                    public void onSuccess(AddShopResData data) {
                        AppEvents.postShopAdded();
                    }
                });
    }

    public void updateShop(String id) {
        AddressInfo addr = address.get();
        // Update carries the shop fields only; storeName, storeCode, contacter, storePhone, state
        // and storeRemark are not sent.
        UpdateShopParam param = new UpdateShopParam();

        param.setId(id);
        param.setName(name.get());
        param.setCode(code.get());
        param.setPhone(phone.get());
        param.setPicture(picture.get());
        // This is the same join as in addShop, so an address that loadShop split is joined back in
        // its stored order.
        if (addr != null) {
            param.setAddress(String.format("%s,%s,%s",  addr.getName(), addr.getDetail(), addr.getCity()));
            param.setAddressCode(String.format("%s,%s,%s",  addr.getId(), addr.getPhone(), addr.getProvince()));
        }
        param.setDetailsAddress(detailsAddress.get());
        param.setRemark(remark.get());

        shopRepository
                .updateShop(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<UpdateShopResData>() {
                    @Override
                    public void onSuccess(UpdateShopResData data) {
                        AppEvents.postShopUpdated();
                    }
                });
    }

    public ObservableField<String> getContacter() {
        return contacter;
    }

    public void deleteShop(String id) {
        // Delete sends only the id, wrapped in IdParam.
        IdParam param = new IdParam();
        param.setId(id);
        shopRepository
                .deleteShop(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<DeleteShopResData>() {
                    @Override
                    public void onSuccess(DeleteShopResData data) {
                        AppEvents.postShopDeleted();
                    }
                });
    }
}
