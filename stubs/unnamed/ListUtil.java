package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's list helpers getOrNull and toList. */
public final class ListUtil {
    private ListUtil() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List toList(List list) {
        return list.isEmpty() ? Author.DEFAULT : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
