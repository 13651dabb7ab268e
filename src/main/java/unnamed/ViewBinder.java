package unnamed;

public class ViewBinder { // SKELETON
}
