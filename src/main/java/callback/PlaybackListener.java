package callback;

/**
 * 播放回调
 */
public interface PlaybackListener {

    /**
     * 播放结束
     */
    void onEnd();

    /**
     * @param progress 播放进度
     */
    void onProgress(int progress);

    /**
     * 暂停播放
     */
    void onPause();
}
