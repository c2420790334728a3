// Stands in for dagger.Lazy, under the name c.a_2 (served by dagger).
package c;

/**
 * A handle that creates its value on the first get() and returns the same value afterwards.
 */
public interface a_2<T> extends dagger.Lazy<T> {
}
