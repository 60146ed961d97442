/*
 * Gives views one logout action, which it passes straight to UserSession.
 */
package com.pelvelix.butler.mine.model;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import app.session2.UserSession;

public class AccountManagerViewModel extends MvvmBaseViewModel {
    public void logout() {
        UserSession.logout();
    }
}
