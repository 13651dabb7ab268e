package unnamed;

public class EngineWrapper { // SKELETON
}
