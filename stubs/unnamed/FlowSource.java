package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stand-in name: a kotlinx.coroutines Flow that a suspend step reads from. */
public interface FlowSource extends Flow {
}
