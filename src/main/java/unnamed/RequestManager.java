package unnamed;

import java.util.List;

// Sends built requests; responses go to target, if any.
public interface RequestManager {
    void dispatch(List requests, ResponseTarget target);
}
