/*
 * Passes an index together with a ResultCallback of Integer for the receiver to answer.
 */
package callback;

public interface IndexedResultCallback {

    void onIndexed(int index, ResultCallback<Integer> callback);
}
