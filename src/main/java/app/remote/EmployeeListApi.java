/*
 * Fetches one page of employees through the list method of app.api.EmployeeApi and returns an
 * unsubscribed Observable.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;

import io.reactivex.Observable;

import network.RetrofitFactory;

/**
 * 员工列表api
 */
public class EmployeeListApi extends ApiService {

    /**
     * 获取员工列表
     */
    public Observable<HttpResult<ResultListBean<EmployeeListItemBean>>> listEmployees(int page) {
        // Only the page number is set on the PageParam. No filter data is added, unlike the
        // warehouse list.
        PageParam param = new PageParam(page);

        return RetrofitFactory
                .getRetrofit()
                .create(app.api.EmployeeApi.class)
                .listEmployees(param);
    }
}
