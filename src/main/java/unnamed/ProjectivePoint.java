package unnamed;

public class ProjectivePoint { // SKELETON
}
