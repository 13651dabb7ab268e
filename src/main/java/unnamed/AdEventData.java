package unnamed;

public class AdEventData { // SKELETON
}
