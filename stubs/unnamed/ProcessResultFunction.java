package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for kotlinx.coroutines' select functions that process a clause's result, one kind
 * each. DUMMY, kotlinx's DUMMY_PROCESS_RESULT_FUNCTION, is for a clause that gives no result of
 * its own: it always answers null.
 */
public final class ProcessResultFunction implements Function3 {
    public static final ProcessResultFunction DUMMY = new ProcessResultFunction(0);
    public final int kind;

    public ProcessResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clause, Object parameter, Object clauseResult) {
        return null;
    }
}
