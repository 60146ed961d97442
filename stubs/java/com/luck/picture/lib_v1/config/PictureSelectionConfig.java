// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureSelectionConfig: the options one picker request carries.
package com.luck.picture.lib_v1.config;

import com.luck.picture.lib_v1.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionConfig {
    /** PictureMimeType kinds: 0 all, 1 image, 2 video, 3 audio. */
    public int chooseMode = 1;
    public int themeStyleId;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    /** 1 single, 2 multiple. */
    public int selectionMode = 2;
    public boolean enableCrop;
    public int aspectRatioX;
    public int aspectRatioY;
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    public Object imageEngine;
    public Object style;
}
