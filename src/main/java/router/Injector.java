/*
 * Contract with one method that receives an arbitrary object to inject.
 */
package router;

public interface Injector {
    void inject(Object o);
}
