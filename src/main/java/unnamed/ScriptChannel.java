package unnamed;

public class ScriptChannel { // SKELETON
}
