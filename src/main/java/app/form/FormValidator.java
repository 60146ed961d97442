package app.form;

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

        public Builder addField(FormField field) {
            fields.add(field);
            return this;
        }

        public FormValidator build() {
            return new FormValidator(new ArrayList<>(fields));
        }
    }
}
