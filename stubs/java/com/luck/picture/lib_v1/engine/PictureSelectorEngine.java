// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): PictureSelectorEngine: the app hands one out; nothing is called on it.
package com.luck.picture.lib_v1.engine;

public interface PictureSelectorEngine {
}
