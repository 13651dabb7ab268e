package unnamed;

public class ReportStore { // SKELETON
}
