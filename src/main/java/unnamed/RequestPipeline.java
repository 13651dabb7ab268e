package unnamed;

public class RequestPipeline { // SKELETON
}
