package unnamed;

public class DeviceChecks { // SKELETON
}
