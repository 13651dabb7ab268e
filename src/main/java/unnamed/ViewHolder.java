package unnamed;

import java.util.ArrayList;

// An ad view's trace: the names of the events recorded while it renders.
public class ViewHolder {
    public final ArrayList<String> trace = new ArrayList<>();
}
