package unnamed;

public class TemplateBundle { // SKELETON
}
