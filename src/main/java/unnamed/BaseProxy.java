package unnamed;

public class BaseProxy { // SKELETON
}
