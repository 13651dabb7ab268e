package unnamed;

public class UploadBody { // SKELETON
}
