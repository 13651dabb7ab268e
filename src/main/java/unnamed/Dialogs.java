package unnamed;

public class Dialogs { // SKELETON
}
