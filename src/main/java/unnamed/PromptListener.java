package unnamed;

public class PromptListener { // SKELETON
}
