package unnamed;

public class StyleSheetParser { // SKELETON
}
