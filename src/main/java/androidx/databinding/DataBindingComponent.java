package androidx.databinding;

/**
 * What the data-binding compiler generates for an app whose bindings use no instance binding
 * adapters: an empty component interface.
 */
public interface DataBindingComponent {
}
