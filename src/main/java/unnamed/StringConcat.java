package unnamed;

public class StringConcat { // SKELETON
}
