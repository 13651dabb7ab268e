package unnamed;

public class DiagnosticsStore { // SKELETON
}
