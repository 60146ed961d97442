package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * 修改员工信息返回数据实体类
 */
public class UpdateEmployeeResData extends BaseResData {
}
