package unnamed;

public class ConfigRequest { // SKELETON
}
