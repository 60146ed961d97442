/*
 * Extends MvvmBaseViewModel without adding any fields or methods.
 */
package com.pelvelix.butler.service.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class PaySuccessViewModel extends MvvmBaseViewModel {
}
