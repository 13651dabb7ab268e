package unnamed;

public class ReflectiveMethodLoader { // SKELETON
}
