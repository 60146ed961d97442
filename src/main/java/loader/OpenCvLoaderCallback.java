package loader;

/** Result of loading the OpenCV library for DitherProcessor: code 0 = loaded, other codes = failed. */
public interface OpenCvLoaderCallback {

    void onLoaderConnected(int status);

    void onInstallRequest(int operation, LoaderError error);
}
