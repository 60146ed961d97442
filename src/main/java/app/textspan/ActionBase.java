package app.textspan;

/**
 * Base of the undo/redo entries a sticker keeps (the *Action classes of this package). The entry
 * type code tells the sticker which of its values the entry restores.
 */
public abstract class ActionBase {
    public abstract int getType();
}
