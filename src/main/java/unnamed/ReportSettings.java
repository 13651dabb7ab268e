package unnamed;

public class ReportSettings { // SKELETON
}
