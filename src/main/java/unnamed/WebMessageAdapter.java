package unnamed;

public class WebMessageAdapter { // SKELETON
}
