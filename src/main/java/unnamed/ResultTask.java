package unnamed;

public class ResultTask { // SKELETON
}
