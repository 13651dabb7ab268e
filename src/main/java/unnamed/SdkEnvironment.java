package unnamed;

public class SdkEnvironment { // SKELETON
}
