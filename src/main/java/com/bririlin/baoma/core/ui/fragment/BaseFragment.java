package com.bririlin.baoma.core.ui.fragment;

import android.support.v4.app.Fragment;

import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * A fragment that can start another fragment in its own container, or bring back one already
 * there, through getSupportDelegate().
 */
public abstract class BaseFragment extends Fragment implements ISupportFragment {
    private SupportFragmentDelegate delegate;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        if (delegate == null) {
            delegate = new SupportFragmentDelegate(this);
        }
        return delegate;
    }
}
