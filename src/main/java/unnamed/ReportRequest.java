package unnamed;

public class ReportRequest { // SKELETON
}
