/*
 * Narrows ComponentProvider's createComponent so it returns ComponentOptions.
 */
package unnamed;

public interface OptionsProvider extends ComponentProvider {
    @Override
    ComponentOptions createComponent();
}
