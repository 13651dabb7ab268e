package unnamed;

public class UriTrigger { // SKELETON
}
