package unnamed;

public class FluentResult { // SKELETON
}
