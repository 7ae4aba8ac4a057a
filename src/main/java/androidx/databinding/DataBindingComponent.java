package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. This app has none, so the interface has no
 * members; bindings only pass it on.
 */
public interface DataBindingComponent {
}
