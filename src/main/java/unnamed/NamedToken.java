package unnamed;

public class NamedToken { // SKELETON
}
