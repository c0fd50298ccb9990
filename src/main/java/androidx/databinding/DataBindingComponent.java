package androidx.databinding;

/**
 * Written by hand in place of what the data-binding compiler generates. The compiler adds a getter
 * here for each class with instance (non-static) binding adapters; the app has none, so the
 * interface is empty.
 */
public interface DataBindingComponent {
}
