// Stand-in for the XUI gesture lock view's password-setting listener (renamed package): only the members this app calls.
package gesture;

public interface OnPasswordSetListener {
    /** Whether a pattern of this many points may be saved. */
    boolean checkLength(int passwordLength);

    /** The pattern was drawn twice the same and is saved. */
    void onSuccess();

    /** The second drawing differed from the first. */
    void onFailure();
}
