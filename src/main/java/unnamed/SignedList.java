package unnamed;

public class SignedList { // SKELETON
}
