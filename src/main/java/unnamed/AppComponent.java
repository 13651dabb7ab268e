package unnamed;

/**
 * Gives access to the component's FlagOptions through a single settings accessor.
 */
public interface AppComponent {
    FlagOptions settings();
}
