package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseParam;

/**
 * 添加员工请求数据实体类
 */
public class AddEmployeeParam extends BaseParam {
}
