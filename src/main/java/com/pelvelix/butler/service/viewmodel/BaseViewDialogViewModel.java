/*
 * Holds the visibility, title and content of a simple dialog as observables for data binding. The
 * setters update these fields, and bound views refresh when they change.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class BaseViewDialogViewModel extends MvvmBaseViewModel {
    private ObservableBoolean visible = new ObservableBoolean();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> content = new ObservableField<>();

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    /**
     * Title is set before content, and each field notifies its own bindings separately.
     */
    public void setTitleAndContent(String title, String content) {
        this.title.set(title);
        this.content.set(content);
    }
}
