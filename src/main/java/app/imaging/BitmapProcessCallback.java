package app.imaging;

/** Outcome of DitherProcessor.init: onSuccess once OpenCV is loaded, onError with the loader's code otherwise. */
public interface BitmapProcessCallback {

    void onSuccess();

    void onError(int code);
}
