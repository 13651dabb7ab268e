package unnamed;

public class ViewHolder { // SKELETON
}
