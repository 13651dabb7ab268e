package unnamed;

public class CssStyle { // SKELETON
}
