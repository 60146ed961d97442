/*
 * Delivers the configured splash image to observers: loadScreenImage waits 100 ms, reads the image
 * from AppSettings and publishes it through screenImage.
 */
package com.pelvelix.butler.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.GetScreenOpenImgItem;

import app.session2.AppSettings;

public class SplashViewModel extends MvvmBaseViewModel {

    private MutableLiveData<GetScreenOpenImgItem> screenImage;

    public SplashViewModel() {
        screenImage = new SingleLiveEvent<>();
    }

    public MutableLiveData<GetScreenOpenImgItem> getScreenImage(){
        return screenImage;
    }

    public void loadScreenImage() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a looper thread, and setValue below also needs the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetScreenOpenImgItem obj = AppSettings.getSplashImage();
                screenImage.setValue(obj);
            }
        }, 100L);
    }
}
