package unnamed;

public class CustomTabsBinder { // SKELETON
}
