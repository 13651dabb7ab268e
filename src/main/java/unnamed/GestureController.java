package unnamed;

// Takes the debug gesture and the test mode that the config asks for.
public interface GestureController {
    void setGesture(GestureType type, boolean fromConfig);

    void setTestMode(boolean enabled);
}
