// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureSelectorEngine: the app hands one out; nothing is called on it.
package com.luck.picture.lib_v1.engine;

public interface PictureSelectorEngine {
}
