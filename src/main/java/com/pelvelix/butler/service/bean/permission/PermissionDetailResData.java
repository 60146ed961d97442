/*
 * Extends BaseResData without adding fields, methods or constructors.
 */
package com.pelvelix.butler.service.bean.permission;

import com.pelvelix.butler.service.bean.base.BaseResData;

public class PermissionDetailResData extends BaseResData {

}
