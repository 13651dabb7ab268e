package unnamed;

public interface ReportSink { // SKELETON
}
