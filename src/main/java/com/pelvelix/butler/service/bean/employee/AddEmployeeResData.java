package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * 添加员工返回数据实体类
 */
public class AddEmployeeResData extends BaseResData{
}
