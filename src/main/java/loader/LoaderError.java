package loader;

/** Details handed with an OpenCvLoaderCallback install request. */
public interface LoaderError {
}
