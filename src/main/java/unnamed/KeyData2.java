package unnamed;

public class KeyData2 { // SKELETON
}
