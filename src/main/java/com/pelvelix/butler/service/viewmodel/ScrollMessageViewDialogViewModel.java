/*
 * Declares no members of its own and adds nothing to MvvmBaseViewModel.
 */
package com.pelvelix.butler.service.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class ScrollMessageViewDialogViewModel extends MvvmBaseViewModel {
}
