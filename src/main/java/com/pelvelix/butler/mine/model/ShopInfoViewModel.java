/*
 * Uploads a local image file for the shop through a UserRepository and shows the string the server
 * returns as a toast. It also holds shopName as an observable text field that views can bind to.
 */
package com.pelvelix.butler.mine.model;

import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import java.io.File;

import network.ResultObserver;
import network.RxLoading;

import app.common.ToastUtils;

import repository.UserRepository;

public class ShopInfoViewModel extends MvvmBaseViewModel {

    private UserRepository shopRepo = new UserRepository();

    private ObservableField<String> shopName = new ObservableField<>();

    public ObservableField<String> getShopName() {
        return shopName;
    }

    public void uploadShopPhoto(String path) {
        // A null path, or a path with no file on disk, ends here silently, with no request and no
        // toast.
        if (null != path) {
            File file = new File(path);
            if (file.exists()) {
                // Only the path string is passed on; the File object serves just for the existence
                // check.
                shopRepo.uploadFile(path)
                        .compose(RxLoading.loadingTransformer(null))
                        .subscribe(new ResultObserver<String>() {
                            @Override
                            public void onSuccess(String url) {
                                // The returned string is shown exactly as received.
                                ToastUtils.showToast(url);
                            }
                        });
            }
        }

    }
}
