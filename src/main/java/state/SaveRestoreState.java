package state;

/**
 * A filter value that can be kept aside (saveValue), put back (restoreValue) and emptied
 * (clearValue).
 */
public interface SaveRestoreState {
    void restoreValue();

    void saveValue();

    void clearValue();
}
