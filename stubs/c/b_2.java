// Stands in for dagger.MembersInjector, under the name c.b_2.
package c;

/**
 * Marks a class that holds the static inject methods of one injected type.
 */
public interface b_2<T> {
}
