package unnamed;

public class ResumeStore { // SKELETON
}
