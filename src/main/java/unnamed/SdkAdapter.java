package unnamed;

// A mediation network's adapter; the network's SDK is outside. delegate is that SDK's entry point:
// the adapter itself unless it names another.
public abstract class SdkAdapter {
    public SdkAdapter delegate = this;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void initializeSdk(WrappedObject context);
}
