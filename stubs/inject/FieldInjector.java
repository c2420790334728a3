// Stands in for dagger.MembersInjector, under the name inject.FieldInjector.
package inject;

/**
 * Marks a class that holds the static inject methods of one injected type.
 */
public interface FieldInjector<T> {
}
