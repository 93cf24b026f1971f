/*
 * andThen returns this unchanged when given FlowDefaults.EMPTY; otherwise it chains both filters
 * in a ComposedStepFilter.
 */
package unnamed;

public interface StepFilter {
    Object apply(BinaryCombiner binaryCombiner, Object obj);

    boolean accepts(FetchStep fetchStep);

    default StepFilter andThen(StepFilter stepFilter) {
        if (stepFilter == FlowDefaults.EMPTY) {
            return this;
        }
        return new ComposedStepFilter(this, stepFilter);
    }
}
