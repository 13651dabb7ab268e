package unnamed;

// Tells about the device.
public interface InfoSource {
    Object profile();
}
