// Stand-in for the XUI gesture lock view's drawn listener (renamed package): only the members this app calls.
package gesture;

public interface OnGestureDrawnListener {
    /** A gesture was drawn; matched tells whether it equals the saved one. */
    void onDrawn(boolean matched);
}
