/*
 * Wraps the employee calls of the app.api.EmployeeApi interface as RxJava Observables. Add, delete
 * and update each build a proxy from the shared RetrofitFactory and return its Observable without
 * subscribing, so no request is sent here. Add and update pass the caller's param object through,
 * while delete wraps a bare id first.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.employee.AddEmployeeParam;
import com.pelvelix.butler.service.bean.employee.AddEmployeeResData;
import com.pelvelix.butler.service.bean.employee.DeleteEmployeeResData;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeParam;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeResData;
import com.pelvelix.butler.service.bean.service.IdParam;

import io.reactivex.Observable;

import network.RetrofitFactory;

/**
 * 员工api
 */
public class EmployeeApi extends ApiService {

    /**
     * 添加员工
     */
    public Observable<HttpResult<AddEmployeeResData>> addEmployee(AddEmployeeParam param) {
        // Each call asks the shared factory for its Retrofit and creates the app.api.EmployeeApi proxy
        // again, so nothing is cached in this object.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.EmployeeApi.class)
                .addEmployee(param);
    }

    /**
     * 删除员工
     */
    public Observable<HttpResult<DeleteEmployeeResData>> deleteEmployee(String id) {
        // The id goes into an IdParam because the interface's delete method takes that object, not
        // a string.
        IdParam param = new IdParam(id);

        return RetrofitFactory
                .getRetrofit()
                .create(app.api.EmployeeApi.class)
                .deleteEmployee(param);
    }

    /**
     * 更新员工
     */
    public Observable<HttpResult<UpdateEmployeeResData>> updateEmployee(UpdateEmployeeParam param) {
        // Update follows the same per-call proxy pattern as add. Only the interface method and the
        // result type differ.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.EmployeeApi.class)
                .updateEmployee(param);
    }
}
