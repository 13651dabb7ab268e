package unnamed;

public class MigrationRegistry { // SKELETON
}
