package unnamed;

public class InfoSource { // SKELETON
}
