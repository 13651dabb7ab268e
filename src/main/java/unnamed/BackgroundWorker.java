package unnamed;

public class BackgroundWorker { // SKELETON
}
