package unnamed;

public class OutputLog { // SKELETON
}
