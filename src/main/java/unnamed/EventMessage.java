package unnamed;

public class EventMessage { // SKELETON
}
