package com.dorvivia.common.camera;

import androidx.collection.ArrayMap;

import java.util.SortedSet;
import java.util.TreeSet;

import camerautil.CameraSize;

/** Camera sizes grouped by their aspect ratio, each group sorted from small to large. */
class SizeMap {

    private final ArrayMap<AspectRatio, SortedSet<CameraSize>> ratios = new ArrayMap<>();

    /** Adds the size to the group of its ratio; false if it was there already. */
    public boolean add(CameraSize size) {
        AspectRatio ratio = AspectRatio.of(size.getWidth(), size.getHeight());
        SortedSet<CameraSize> sizes = ratios.get(ratio);
        if (sizes == null) {
            sizes = new TreeSet<>();
            ratios.put(ratio, sizes);
        }
        return sizes.add(size);
    }

    public void clear() {
        ratios.clear();
    }

    /** The sizes of the ratio, or null when the camera has none of that ratio. */
    public SortedSet<CameraSize> getSizes(AspectRatio ratio) {
        return ratios.get(ratio);
    }
}
