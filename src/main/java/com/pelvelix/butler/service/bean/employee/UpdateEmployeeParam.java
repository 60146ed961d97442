package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseParam;

/**
 * 修改员工信息请求数据实体类
 */
public class UpdateEmployeeParam extends BaseParam {
}
