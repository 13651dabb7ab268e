package unnamed;

public class UriTriggers { // SKELETON
}
