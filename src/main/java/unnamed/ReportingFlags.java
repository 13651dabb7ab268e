package unnamed;

public class ReportingFlags { // SKELETON
}
