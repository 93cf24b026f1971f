package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The current book, as a flow of its key (null when there is none). */
public interface SessionHolder {
    Flow<Object> getData();
}
