package unnamed;

public interface SourceInfoHolder { // SKELETON
}
