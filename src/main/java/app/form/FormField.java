package app.form;

/**
 * One field of a form check: says whether its content is acceptable and, when it is not, tells
 * the user why.
 */
public interface FormField {
    boolean isValid();
}
