package unnamed;

public class ClockAdjuster { // SKELETON
}
