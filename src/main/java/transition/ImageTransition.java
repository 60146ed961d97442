package transition;

import com.bumptech.glide.request.transition.Transition;

/** Glide's Transition as handed to target.CustomImageTarget. */
public interface ImageTransition<R> extends Transition<R> {
}
