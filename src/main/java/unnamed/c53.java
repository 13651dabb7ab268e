package unnamed;

public class c53 { // SKELETON
}
