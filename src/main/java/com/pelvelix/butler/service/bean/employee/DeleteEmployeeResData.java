package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * 删除员工返回数据实体类
 */
public class DeleteEmployeeResData extends BaseResData{
}
