/*
 * Page ViewModel that adds no members to MvvmBaseViewModel.
 */
package com.pelvelix.butler.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class BuyEmployeeViewModel extends MvvmBaseViewModel {
}
