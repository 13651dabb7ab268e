package unnamed;

public class RenderOptions { // SKELETON
}
