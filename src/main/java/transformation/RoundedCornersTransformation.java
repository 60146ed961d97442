package transformation;

import transform.RoundedCornersTransform;

/** transform.RoundedCornersTransform under the name this caller uses. */
public class RoundedCornersTransformation extends RoundedCornersTransform {

    public RoundedCornersTransformation(int roundingRadius) {
        super(roundingRadius);
    }
}
