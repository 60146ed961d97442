package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * 获取员工详细信息返回数据实体类
 */
public class EmployeeDetailResData extends BaseResData{
}
