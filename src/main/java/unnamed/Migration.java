package unnamed;

public class Migration { // SKELETON
}
