package unnamed;

public class CssColors { // SKELETON
}
