/*
 * Callback that receives a single selected value of type T.
 */
package app.picker;

public interface SelectionConsumer<T> {

    void onSelected(T t);
}
