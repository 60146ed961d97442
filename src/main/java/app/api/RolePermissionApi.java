/*
 * A single Retrofit GET with no parameters that returns the role permission entries as a list
 * wrapped in HttpResult.
 */
package app.api;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;

public interface RolePermissionApi {

    @GET("testxxxxList_getRolePermission")
    Observable<HttpResult<ArrayList<RolePermissionItem>>> getRolePermissions();
}
