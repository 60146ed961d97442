package app.ui;

import java.lang.reflect.Field;

import state.SaveRestoreState;

/**
 * Acts on every SaveRestoreState field of a filter view model: reset empties them, collect keeps
 * the current values as the applied ones, sync puts the applied values back (e.g. when the filter
 * closes without being confirmed).
 */
public class FilterActions {

    public static void reset(Object owner) {
        for (SaveRestoreState state : states(owner)) {
            state.clearValue();
        }
    }

    public static void collect(Object owner) {
        for (SaveRestoreState state : states(owner)) {
            state.saveValue();
        }
    }

    public static void sync(Object owner) {
        for (SaveRestoreState state : states(owner)) {
            state.restoreValue();
        }
    }

    private static java.util.List<SaveRestoreState> states(Object owner) {
        java.util.List<SaveRestoreState> result = new java.util.ArrayList<>();
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!SaveRestoreState.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(owner);
                    if (value != null) {
                        result.add((SaveRestoreState) value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
