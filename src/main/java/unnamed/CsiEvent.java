package unnamed;

public class CsiEvent { // SKELETON
}
