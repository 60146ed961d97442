/*
 * Groups shape actions under an integer type tag, keeping insertion order. Null or empty inputs
 * are ignored, so a queue may start and stay empty.
 */
package app.textspan;

import app.sticker.BaseShape;

import java.util.LinkedList;

public class ActionQueue {
    private int queueType = 0;
    /**
     * getActions returns this list itself, so callers who change it change the queue.
     */
    private final LinkedList<BaseShape> actions = new LinkedList<>();

    public ActionQueue(int type, BaseShape action) {
        this.queueType = type;
        addAction(action);
    }

    public void addAction(BaseShape action) {
        // A null action is skipped, so the one-action constructor given null yields a queue whose
        // isEmpty returns true.
        if (action != null) {
            actions.addLast(action);
        }
    }

    public int getType() {
        return this.queueType;
    }

    public LinkedList<BaseShape> getActions() {
        return actions;
    }

    public boolean isEmpty() {
        return actions.isEmpty();
    }

    public void addAll(LinkedList<BaseShape> listShapes) {
        if (listShapes != null && !listShapes.isEmpty()) {
            actions.addAll(listShapes);
        }
    }

    public ActionQueue(int type, LinkedList<BaseShape> listShapes) {
        this.queueType = type;
        addAll(listShapes);
    }

}
