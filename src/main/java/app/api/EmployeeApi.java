/*
 * Retrofit endpoints for employee management: a paged list plus delete, update and add calls. Each
 * call POSTs a JSON body and returns an Observable of the HttpResult envelope. Only the list call
 * takes a paged request and returns a ResultListBean; the other three take a single parameter
 * bean.
 */
package app.api;

import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.employee.AddEmployeeParam;
import com.pelvelix.butler.service.bean.employee.AddEmployeeResData;
import com.pelvelix.butler.service.bean.employee.DeleteEmployeeResData;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeParam;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeResData;
import com.pelvelix.butler.service.bean.service.IdParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 员工API
 */
public interface EmployeeApi {

    @POST("employee/listPage")
    Observable<HttpResult<ResultListBean<EmployeeListItemBean>>> listEmployees(@Body PageParam param);

    /**
     * The employee to delete is named by an IdParam body, not by a path segment.
     */
    @POST("testxxxxPost_deleteEmployee")
    Observable<HttpResult<DeleteEmployeeResData>> deleteEmployee(@Body IdParam param);

    @POST("testxxxxPost_updateEmployee")
    Observable<HttpResult<UpdateEmployeeResData>> updateEmployee(@Body UpdateEmployeeParam param);

    @POST("testxxxxPost_addEmployee")
    Observable<HttpResult<AddEmployeeResData>> addEmployee(@Body AddEmployeeParam param);
}
