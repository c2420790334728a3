// Stands in for the Android data-binding runtime: android.databinding.DataBindingComponent.
package android.databinding;

/**
 * Marker for the component handed to bindings; no binding here reads it.
 */
public interface DataBindingComponent {
}
