package unnamed;

public class ResponseSource { // SKELETON
}
