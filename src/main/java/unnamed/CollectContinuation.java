/*
 * Continuation for a suspended collect call on MultiFilterCollector: on resumption it stores the
 * incoming result, sets the resumed bit in state, and re-enters the owner's collect with itself so
 * the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final MultiFilterCollector owner;

   public CollectContinuation(MultiFilterCollector collector, Continuation completion) {
      super(completion);
      this.owner = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
