package listener;

/** The label editor's name for codec.BarCodeEncoderCallback. */
public interface BarCodeEncoderCallback extends codec.BarCodeEncoderCallback {
}
