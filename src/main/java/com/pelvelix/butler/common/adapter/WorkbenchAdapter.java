/*
 * Gives WorkbenchMenuItem rows a multi-view-type list adapter, adding nothing to the base class.
 */
package com.pelvelix.butler.common.adapter;

import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.bean.WorkbenchMenuItem;

public class WorkbenchAdapter extends BaseMvvmMultiAdapter<WorkbenchMenuItem> {
}
