package databinding;

/**
 * Alias of the app's one id set, com.pelvelix.butler.BR, under the name these bindings import.
 */
public class BR extends com.pelvelix.butler.BR {
}
