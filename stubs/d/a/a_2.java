// Stands in for javax.inject.Provider, under the name d.a.a_2 (served by javax.inject).
package d.a;

/**
 * A provider of T; the components keep their memoizing providers in fields of this type.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
