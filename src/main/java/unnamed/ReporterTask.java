package unnamed;

public class ReporterTask { // SKELETON
}
