package app.form;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks form fields in the order they were added; stops at the first one that fails, so the
 * user sees one message at a time.
 */
public class FormValidator {
    private final List<FormField> fields;

    private FormValidator(List<FormField> fields) {
        this.fields = fields;
    }

    public boolean allValid() {
        for (FormField field : fields) {
            if (!field.isValid()) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final List<FormField> fields = new ArrayList<>();
        private View target;

        public Builder addField(FormField field) {
            if (field != null) fields.add(field);
            return this;
        }

        /** The view that submits the form (a button); kept with the builder. */
        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public FormValidator build() {
            return new FormValidator(new ArrayList<>(fields));
        }
    }
}
