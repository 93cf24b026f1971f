package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of a collecting step that CollectionContinuation re-enters (handed in). */
public interface PipelineStage {
    Object process(Object value, Continuation continuation);
}
