package unnamed;

public class WorkManagerHolder { // SKELETON
}
