// Stand-in for the XUI gesture lock view's attempts listener (renamed package): only the members this app calls.
package gesture;

public interface OnAttemptsExceededListener {
    void onExceeded();
}
