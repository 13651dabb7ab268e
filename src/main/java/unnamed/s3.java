package unnamed;

public class s3 { // SKELETON
}
