package androidx.databinding;

/**
 * The component interface that bindings take. No binding adapter of this app is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
