package unnamed;

public class SchemaMigration { // SKELETON
}
