package repository;

/**
 * Repository of the video screen; the screen makes no server call of its own.
 */
public class VideoplayRepository {
}
