package app.eventbus;

/**
 * Alias of the app's one data-binding id set, com.pelvelix.butler.BR.
 */
public class BindingIds extends com.pelvelix.butler.BR {
}
