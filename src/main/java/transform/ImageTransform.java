package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop under the name this caller uses. */
public class ImageTransform extends CenterCrop {
}
