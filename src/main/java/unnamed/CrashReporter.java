package unnamed;

public class CrashReporter { // SKELETON
}
