package app.picker;

import com.luck.picture.lib_v1.entity.LocalMedia;

import java.util.List;

/**
 * Receives the outcome of a media pick, with the selected items and details of the picked file.
 */
public interface ResultListener {

    /**
     * 结果成功
     *
     * @param presentCount 已选数量
     * @param isCamera     是否是照相
     * @param duration     视频时长
     * @param realPath     图片文件路径
     * @param selectList   列表
     */
    void onResult(int presentCount, boolean isCamera, long duration,
                  String realPath, List<LocalMedia> selectList);

}
