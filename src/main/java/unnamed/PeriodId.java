package unnamed;

public class PeriodId { // SKELETON
}
