// Stands in for the manager library's fragment lifecycle provider, under the name b.f.a.a.b.e_2.
package b.f.a.a.b;

import lib.ring.core.base.lifecycle.FragmentLifecycle;

/**
 * A fragment whose lifecycle requests can be bound to.
 */
public interface e_2 extends FragmentLifecycle {
}
