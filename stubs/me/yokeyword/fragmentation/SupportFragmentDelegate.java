// Stands in for the Fragmentation library: me.yokeyword.fragmentation.SupportFragmentDelegate.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Switches the container of a fragment (the host) to another fragment, on the host's
 * FragmentManager. Fragments are hidden, not removed, so they keep their state.
 */
public class SupportFragmentDelegate {

    private final Fragment host;

    public SupportFragmentDelegate(Fragment host) {
        this.host = host;
    }

    /**
     * Shows {@code existing}, an already added fragment, and hides the host.
     */
    public void showHideFragment(Fragment existing) {
        FragmentTransaction transaction = host.getFragmentManager().beginTransaction().show(existing);
        if (existing != host) {
            transaction.hide(host);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Adds {@code fresh} to the host's container, tagged with its class name, and hides the host.
     */
    public void start(Fragment fresh) {
        host.getFragmentManager().beginTransaction()
                .add(host.getId(), fresh, fresh.getClass().getName())
                .hide(host)
                .commitNowAllowingStateLoss();
    }
}
