/*
 * Supplies one component of type T through its single accessor method.
 */
package app.di.component;

public interface ComponentProvider<T> {
    T generatedComponent();
}
