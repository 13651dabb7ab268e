package unnamed;

public class JsonParser { // SKELETON
}
