package unnamed;

public class EngineSession { // SKELETON
}
