package unnamed;

public class BinderBase { // SKELETON
}
