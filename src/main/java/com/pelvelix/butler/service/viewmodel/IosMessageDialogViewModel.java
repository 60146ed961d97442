/*
 * Holds the observable state of a one-button message dialog for data binding: its visibility,
 * title, message and button text. setContent fills the three texts together, and setVisible shows
 * or hides the dialog.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class IosMessageDialogViewModel extends MvvmBaseViewModel {
    private ObservableBoolean visible = new ObservableBoolean();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> buttonText = new ObservableField<>();
    private ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> getButtonText() {
        return buttonText;
    }


    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    /**
     * The arguments are, in order, title, message and button text, and each field notifies its
     * bindings on its own.
     */
    public void setContent(String title, String message, String buttonText) {
        this.title.set(title);
        this.message.set(message);
        this.buttonText.set(buttonText);
    }
}
