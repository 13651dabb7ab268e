package unnamed;

public class HtmlAdController { // SKELETON
}
