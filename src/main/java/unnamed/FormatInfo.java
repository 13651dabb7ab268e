package unnamed;

public class FormatInfo { // SKELETON
}
