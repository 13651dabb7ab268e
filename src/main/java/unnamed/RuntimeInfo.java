package unnamed;

public class RuntimeInfo { // SKELETON
}
