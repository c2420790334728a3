// Stands in for the Android data-binding runtime: android.databinding.DataBinderMapper.
package android.databinding;

import android.view.View;

/**
 * Builds the binding of a layout. The app supplies the implementation as
 * {@code <package>.DataBinderMapperImpl}, which {@link f} loads.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for {@code view}, the root of layout {@code layoutId}, or null when the
     * layout has no binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
