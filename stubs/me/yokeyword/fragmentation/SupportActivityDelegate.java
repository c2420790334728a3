// Stands in for the Fragmentation library: me.yokeyword.fragmentation.SupportActivityDelegate.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.List;

/**
 * Loads and finds the fragments of an activity on its support FragmentManager. Fragments are
 * tagged with their class name.
 */
public class SupportActivityDelegate {

    private final FragmentActivity activity;

    public SupportActivityDelegate(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds {@code root} to the container {@code containerId}.
     */
    public void loadRootFragment(int containerId, Fragment root) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /**
     * Returns the last added fragment that sits in a container and is not hidden, or null.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getId() != 0 && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Returns the added fragment of class {@code fragmentClass}, or null.
     */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(found) ? fragmentClass.cast(found) : null;
    }
}
