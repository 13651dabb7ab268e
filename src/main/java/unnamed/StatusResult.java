package unnamed;

public class StatusResult { // SKELETON
}
