package repository;

/**
 * Repository of the settings screen; the screen makes no server call of its own.
 */
public class SettingRepository {
}
