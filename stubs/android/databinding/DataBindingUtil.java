// Stands in for the Android data-binding runtime's android.databinding.DataBindingUtil.
package android.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates bindings for inflated layouts through the app's DataBinderMapperImpl.
 */
public class DataBindingUtil {

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private static volatile DataBinderMapper mapper;

    /**
     * Returns the binding of {@code root}: the one already made for it, else a new one for the
     * layout named by its tag "layout/&lt;name&gt;_0".
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            throw new IllegalArgumentException("View is not the root of a binding layout: " + tag);
        }
        String name = ((String) tag).substring(LAYOUT_TAG_PREFIX.length());
        int suffix = name.lastIndexOf('_');
        if (suffix > 0) {
            name = name.substring(0, suffix);
        }
        Context context = root.getContext();
        int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        return (T) getMapper(context).getDataBinder(null, root, layoutId);
    }

    /**
     * Sets layout {@code layoutId} as the activity's content and returns its binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) getMapper(activity).getDataBinder(null, root, layoutId);
    }

    /**
     * Inflates layout {@code layoutId} like {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * and returns its binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) getMapper(inflater.getContext()).getDataBinder(null, root, layoutId);
    }

    /**
     * Loads {@code <package of context>.DataBinderMapperImpl} on first use.
     */
    private static DataBinderMapper getMapper(Context context) {
        DataBinderMapper result = mapper;
        if (result == null) {
            String className = context.getPackageName() + ".DataBinderMapperImpl";
            try {
                result = (DataBinderMapper) Class.forName(className, true, DataBindingUtil.class.getClassLoader())
                        .getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
            mapper = result;
        }
        return result;
    }
}
