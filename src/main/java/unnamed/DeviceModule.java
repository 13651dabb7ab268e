package unnamed;

public class DeviceModule { // SKELETON
}
