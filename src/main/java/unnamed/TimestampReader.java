package unnamed;

public class TimestampReader { // SKELETON
}
