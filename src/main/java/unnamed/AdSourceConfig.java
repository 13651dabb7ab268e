package unnamed;

public class AdSourceConfig { // SKELETON
}
