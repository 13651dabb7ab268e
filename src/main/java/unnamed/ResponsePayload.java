package unnamed;

public class ResponsePayload { // SKELETON
}
