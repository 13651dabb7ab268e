package unnamed;

import java.util.ArrayList;
import java.util.List;

// Builds the requests that follow an ad response (TaggedDispatcher kind 15).
public interface RequestBuilder {
    ArrayList build(Object requestInfo, Object settings, boolean flag, String loadAdResponse, String response, List signals,
            Object options, Object extras);
}
