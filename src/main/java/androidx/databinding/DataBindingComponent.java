package androidx.databinding;

/**
 * The component that data binding hands to every binding. The bindings of this app call no adapter
 * through it, so it declares no getter.
 */
public interface DataBindingComponent {
}
