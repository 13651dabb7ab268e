package unnamed;

public class SqlQuery { // SKELETON
}
