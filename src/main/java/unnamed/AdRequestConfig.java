package unnamed;

public class AdRequestConfig { // SKELETON
}
