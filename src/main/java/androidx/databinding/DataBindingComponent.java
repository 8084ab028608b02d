package androidx.databinding;

/**
 * What the data binding compiler generates: the getters of instance binding adapters. The app
 * has none, so it is empty.
 */
public interface DataBindingComponent {
}
