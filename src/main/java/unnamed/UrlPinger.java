package unnamed;

public class UrlPinger { // SKELETON
}
