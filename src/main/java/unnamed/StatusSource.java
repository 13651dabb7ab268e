package unnamed;

public class StatusSource { // SKELETON
}
