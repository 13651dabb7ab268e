package unnamed;

public class SizedUploadBody { // SKELETON
}
