package unnamed;

public class WorkSpecRecord { // SKELETON
}
