/*
 * Base class for A4 image-template fragments: the host passes picked media to setMedia and later
 * calls printCanvas to print the page.
 */
package com.pelvelix.newlabelprint.image.fragment;

import com.pelvelix.newlabelprint.base.InitFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public abstract class BaseA4ImageTemplateFagment extends InitFragment {

    // 设置媒体
    public abstract void setMedia(ArrayList<LocalMedia> selectList);

    // 打印画布
    public abstract void printCanvas();
}
