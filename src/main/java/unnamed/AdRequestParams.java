package unnamed;

public class AdRequestParams { // SKELETON
}
