/*
 * Retrofit endpoints for adding, updating and deleting permissions. Each one POSTs its own
 * parameter bean as the JSON body and returns a matching result bean inside HttpResult. Deletion
 * is keyed by a body bean, not by an id in the path.
 */
package app.api;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.permission.AddPermissionParam;
import com.pelvelix.butler.service.bean.permission.AddPermissionResData;
import com.pelvelix.butler.service.bean.permission.DeletePermissionParam;
import com.pelvelix.butler.service.bean.permission.DeletePermissionResData;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionParam;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionResData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 权限API
 */
public interface PermissionApi {

    @POST("testxxxxPost_addPermission")
    Observable<HttpResult<AddPermissionResData>> addPermission(@Body AddPermissionParam param);

    @POST("testxxxxPost_updatePermission")
    Observable<HttpResult<UpdatePermissionResData>> updatePermission(@Body UpdatePermissionParam param);

    @POST("testxxxxPost_deletePermission")
    Observable<HttpResult<DeletePermissionResData>> deletePermission(@Body DeletePermissionParam param);
}
