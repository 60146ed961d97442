/*
 * Receives the undo and redo stacks of ActionQueue entries after a change.
 */
package listener;

import java.util.LinkedList;

import app.textspan.ActionQueue;

public interface CacheChangeListener {
    void onCacheChanged(LinkedList<ActionQueue> undoStack, LinkedList<ActionQueue> redoStack);
}
