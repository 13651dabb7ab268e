package unnamed;

public class SdkVersion { // SKELETON
}
