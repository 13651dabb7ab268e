package unnamed;

public class SharedHelpers { // SKELETON
}
