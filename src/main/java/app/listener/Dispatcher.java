/*
 * Contract for acting on a path and reporting progress to a Listener.
 */
package app.listener;

public interface Dispatcher {

    void dispatch(String path, Listener listener);

}
