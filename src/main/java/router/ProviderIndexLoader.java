/*
 * Fills the given map from String keys to ServiceMapLoader classes.
 */
package router;

import java.util.Map;

public interface ProviderIndexLoader {
    void loadInto(Map<String, Class<? extends ServiceMapLoader>> providersIndex);
}
