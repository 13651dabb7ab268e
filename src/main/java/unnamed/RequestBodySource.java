package unnamed;

public interface RequestBodySource { // SKELETON
}
