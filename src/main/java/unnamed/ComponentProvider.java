/*
 * One method, createComponent, that returns a component as a plain Object.
 */
package unnamed;

public interface ComponentProvider {
    Object createComponent();
}
