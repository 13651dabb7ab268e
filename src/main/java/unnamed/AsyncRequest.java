package unnamed;

public class AsyncRequest { // SKELETON
}
