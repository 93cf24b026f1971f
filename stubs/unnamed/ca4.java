package unnamed;

import java.util.List;
import java.util.Set;

/** Stand-in for a positions scope: its nested entries (b) and the active ones (c). */
public interface ca4 {
    List b();

    Set c();
}
