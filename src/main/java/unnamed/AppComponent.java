package unnamed;

public class AppComponent { // SKELETON
}
