// Stands in for the Fragmentation library's support-fragment contract, under the name me.yokeyword.fragmentation.j.
package me.yokeyword.fragmentation;

/**
 * A fragment that switches its container to other fragments through its delegate.
 */
public interface j {

    /**
     * Returns this fragment's delegate.
     */
    SupportFragmentDelegate t();
}
