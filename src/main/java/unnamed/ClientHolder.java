package unnamed;

public class ClientHolder { // SKELETON
}
