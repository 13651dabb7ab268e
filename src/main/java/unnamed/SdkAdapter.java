package unnamed;

public class SdkAdapter { // SKELETON
}
