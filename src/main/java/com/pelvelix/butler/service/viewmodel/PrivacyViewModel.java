/*
 * Turns article lists from UserRepository into page addresses for the privacy policy and the user
 * agreement. Each load method requests a list by a category code, takes the first article, and
 * publishes AppConfig.baseUrl plus the getHtmlContent path with that article's id to its own
 * LiveData. The screen observes that LiveData to open the page.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.CommonArticleItem;

import java.util.List;

import config.AppConfig;

import network.ResultObserver;
import network.RxLoading;

import repository.UserRepository;

/**
 * 隐私政策ViewModel
 */
public class PrivacyViewModel extends MvvmBaseViewModel {
    
    private UserRepository repository = new UserRepository();
    private MutableLiveData<String> userAgreementUrl = new SingleLiveEvent<>();
    private MutableLiveData<String> privacyPolicyUrl = new SingleLiveEvent<>();
    
    public MutableLiveData<String> getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
    
    public MutableLiveData<String> getUserAgreementUrl() {
        return userAgreementUrl;
    }
    
    /**
     * 加载隐私政策文章列表
     */
    public void loadPrivacyPolicy() {
        // An empty list publishes nothing, so observers get neither a value nor an error. When the
        // list has several articles, only the first is used. For an article with id 42 the result
        // is AppConfig.baseUrl + "app/common/label/bqArticle/getHtmlContent?id=42".
        repository.getArticleList("7", "")
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<List<CommonArticleItem>>() {
                    @Override
                    public void onSuccess(List<CommonArticleItem> articles) {
                        // 取第一条数据的id，获取htmlContent的URL
                        if (articles.size() > 0) {
                            CommonArticleItem article = articles.get(0);
                            String htmlUrl = AppConfig.baseUrl + "app/common/label/bqArticle/getHtmlContent?id=" + article.getId();
                            privacyPolicyUrl.setValue(htmlUrl);
                        }
                    }
                });
    }
    
    /**
     * 加载用户协议文章列表
     */
    public void loadUserAgreement() {
        // Follows the same flow as loadPrivacyPolicy with a different category code, and the
        // result goes to userAgreementUrl instead.
        repository.getArticleList("6", "")
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<List<CommonArticleItem>>() {
                    @Override
                    public void onSuccess(List<CommonArticleItem> articles) {
                        // 取第一条数据的id，获取htmlContent的URL
                        if (articles.size() > 0) {
                            CommonArticleItem article = articles.get(0);
                            String htmlUrl = AppConfig.baseUrl + "app/common/label/bqArticle/getHtmlContent?id=" + article.getId();
                            userAgreementUrl.setValue(htmlUrl);
                        }
                    }
                });
    }
}
