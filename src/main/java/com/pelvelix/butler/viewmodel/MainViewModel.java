/*
 * Page ViewModel that holds one UserRepository instance and defines no methods of its own.
 */
package com.pelvelix.butler.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import common.UserRepository;

public class MainViewModel extends MvvmBaseViewModel {
    private UserRepository commonRepository = new UserRepository();

}
