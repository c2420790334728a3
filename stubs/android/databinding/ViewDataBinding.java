// Stands in for the Android data-binding runtime: android.databinding.ViewDataBinding.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the binding classes. A binding holds the views of one layout and writes its variables
 * into them; rebinds run at once, on the calling thread.
 */
public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Binding of each root view. The values are weak because a binding refers to its root; the
     * root keeps its binding alive through the listener added in {@link #setRootTag(View)}.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    private final View root;

    private final List<ViewDataBinding> containedBindings = new ArrayList<>();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Returns the root view of the bound layout.
     */
    public View getRoot() {
        return root;
    }

    /**
     * Collects the views of a layout into slots: the root tagged "layout/..." is slot 0, a view
     * tagged "binding_N" is slot N and a view whose id is a key of {@code viewsWithIds} goes to
     * that key's slot. A nested view tagged "layout/..." is the root of another binding: it is
     * placed by its id only and its children are left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        boolean otherBinding = false;
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                if (isRoot) {
                    putView(bindings, 0, view);
                } else {
                    otherBinding = true;
                }
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                putView(bindings, parseIndex(tagText.substring(BINDING_TAG_PREFIX.length())), view);
            }
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            putView(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (!otherBinding && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static void putView(Object[] bindings, int index, View view) {
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    /**
     * Returns the decimal number in {@code text}, or -1 when it is not one.
     */
    private static int parseIndex(String text) {
        if (text.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text);
    }

    /**
     * Remembers this binding for {@code view}, so {@link DataBindingUtil#bind(View)} returns it.
     */
    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, new WeakReference<>(this));
        }
        view.addOnAttachStateChangeListener(new RootAnchor(this));
    }

    /**
     * Returns the binding remembered for {@code view}, or null.
     */
    static ViewDataBinding getBinding(View view) {
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> reference = BINDINGS.get(view);
            return reference == null ? null : reference.get();
        }
    }

    /**
     * Registers a binding of an included layout; it is rebound with this one.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            containedBindings.add(binding);
        }
    }

    /**
     * Runs the pending bindings now.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /**
     * Writes pending changes into the views, then does the same for the contained bindings.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
        for (ViewDataBinding binding : containedBindings) {
            binding.executePendingBindings();
        }
    }

    /**
     * Nothing observes the variables, so this does nothing.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Marks every variable as changed and rebinds.
     */
    public abstract void invalidateAll();

    /**
     * Returns whether some change has not been written into the views yet.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Writes the changed variables into the views.
     */
    protected abstract void executeBindings();

    /**
     * Marks the slots of included layouts; no binding here fills it.
     */
    public static class IncludedLayouts {
    }

    /**
     * Listener that does nothing but keep a binding reachable from its root view.
     */
    private static class RootAnchor implements View.OnAttachStateChangeListener {
        private final ViewDataBinding binding;

        RootAnchor(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }
}
