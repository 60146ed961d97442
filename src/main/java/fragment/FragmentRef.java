package fragment;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a screen or dialog weakly, so a click handler kept by a binding does not keep it alive.
 * get() returns null once it has been collected.
 */
public class FragmentRef<T> {

    private final WeakReference<T> reference;

    public FragmentRef(T target) {
        reference = new WeakReference<>(target);
    }

    public T get() {
        return reference.get();
    }

    /** Called by a binding for a click; subclasses react to the views they care about. */
    public void handleClick(View view) {
    }
}
