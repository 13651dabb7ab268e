package unnamed;

public class Candidate { // SKELETON
}
