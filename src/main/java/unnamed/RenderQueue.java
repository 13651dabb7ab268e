package unnamed;

public class RenderQueue { // SKELETON
}
