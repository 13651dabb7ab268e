package unnamed;

public class MaskingSource { // SKELETON
}
