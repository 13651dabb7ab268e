package unnamed;

public class EventModule { // SKELETON
}
