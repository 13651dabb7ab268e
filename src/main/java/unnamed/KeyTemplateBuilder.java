package unnamed;

public class KeyTemplateBuilder { // SKELETON
}
