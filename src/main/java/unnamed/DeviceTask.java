package unnamed;

public class DeviceTask { // SKELETON
}
