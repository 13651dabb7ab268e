package unnamed;

public class ReportConfig { // SKELETON
}
