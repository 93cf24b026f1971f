package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Guava's Futures.getDone, and the reading of a media id: a book's media item has the book's id as its id. */
public final class Lookups {
    private Lookups() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** The book id that a media id names, or null for an empty id. */
    public static String parseMediaId(String mediaId) {
        return Strings.emptyToNull(mediaId);
    }
}
