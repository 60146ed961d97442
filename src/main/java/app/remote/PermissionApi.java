/*
 * Exposes add, delete and update for permissions as RxJava Observables. Each one comes from a new
 * app.api.PermissionApi proxy built on the shared RetrofitFactory's Retrofit. Nothing is sent
 * until the caller subscribes to the returned Observable.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.permission.AddPermissionParam;
import com.pelvelix.butler.service.bean.permission.AddPermissionResData;
import com.pelvelix.butler.service.bean.permission.DeletePermissionParam;
import com.pelvelix.butler.service.bean.permission.DeletePermissionResData;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionParam;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionResData;

import io.reactivex.Observable;

import network.RetrofitFactory;

/**
 * Permission endpoints. Each method forwards the caller's param object to app.api.PermissionApi
 * unchanged.
 */
public class PermissionApi extends ApiService {

    /**
     * 添加权限
     */
    public Observable<HttpResult<AddPermissionResData>> addPermission(AddPermissionParam param) {
        // The proxy is built for this call and not kept, so the class holds no state between
        // requests.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.PermissionApi.class)
                .addPermission(param);
    }

    /**
     * 删除权限
     */
    public Observable<HttpResult<DeletePermissionResData>> deletePermission(DeletePermissionParam param) {
        // Delete takes its own DeletePermissionParam. EmployeeApi.deleteEmployee instead builds an
        // IdParam from a string.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.PermissionApi.class)
                .deletePermission(param);
    }

    /**
     * 更新权限
     */
    public Observable<HttpResult<UpdatePermissionResData>> updatePermission(UpdatePermissionParam param) {
        // Update mirrors add. Only the param type and the result type differ.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.PermissionApi.class)
                .updatePermission(param);
    }
}
