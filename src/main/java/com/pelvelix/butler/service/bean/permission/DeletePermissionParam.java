/*
 * Adds nothing to IdParam except two constructors that pass straight through to its no-argument
 * and String-id constructors.
 */
package com.pelvelix.butler.service.bean.permission;

import com.pelvelix.butler.service.bean.service.IdParam;

public class DeletePermissionParam extends IdParam {

    public DeletePermissionParam() {
        super();
    }

    public DeletePermissionParam(String id) {
        super(id);
    }

}
