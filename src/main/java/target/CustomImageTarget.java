/*
 * Adapts Glide's transition type to ImageTransition. Subclasses implement only the ImageTransition
 * overload, while the final override receives Glide's call.
 */
package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

/** Glide's CustomTarget whose onResourceReady receives the transition as ImageTransition. */
public abstract class CustomImageTarget<T> extends CustomTarget<T> {

    public CustomImageTarget() {
        super();
    }

    public CustomImageTarget(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(@NonNull T resource, @Nullable ImageTransition<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        ImageTransition<? super T> wrapped = null;
        if (transition instanceof ImageTransition) {
            // A transition that is already an ImageTransition is passed on as is.
            wrapped = (ImageTransition<? super T>) transition;
        } else if (transition != null) {
            // Any other non-null transition is wrapped, and a null one stays null.
            wrapped = wrap(transition);
        }
        onResourceReady(resource, wrapped);
    }

    private static <R> ImageTransition<R> wrap(Transition<R> transition) {
        // ImageTransition declares no method of its own, so the lambda implements
        // Transition.transition and forwards the same arguments to the wrapped object.
        return transition::transition;
    }
}
