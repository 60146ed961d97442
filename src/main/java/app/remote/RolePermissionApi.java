/*
 * Fetches the permission list tied to roles through app.api.RolePermissionApi and returns an
 * unsubscribed Observable.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;

import io.reactivex.Observable;

import java.util.ArrayList;

import network.RetrofitFactory;

public class RolePermissionApi extends ApiService {

    /**
     * 获取角色对应的权限列表的api
     */
    public Observable<HttpResult<ArrayList<RolePermissionItem>>> listRolePermissions() {
        // No argument is sent. The list arrives as an ArrayList inside the HttpResult.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.RolePermissionApi.class)
                .getRolePermissions();
    }
}
