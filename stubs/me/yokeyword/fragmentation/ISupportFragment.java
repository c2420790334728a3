// Stands in for the Fragmentation library's support-fragment contract, me.yokeyword.fragmentation.ISupportFragment.
package me.yokeyword.fragmentation;

/**
 * A fragment that switches its container to other fragments through its delegate.
 */
public interface ISupportFragment {

    /**
     * Returns this fragment's delegate.
     */
    SupportFragmentDelegate getSupportDelegate();
}
