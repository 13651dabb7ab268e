package unnamed;

public class AdRequestParcel { // SKELETON
}
