package unnamed;

public class RenderTask { // SKELETON
}
