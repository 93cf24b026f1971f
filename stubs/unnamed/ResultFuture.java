package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for Guava's SettableFuture as Media3 uses it: the value it starts with, and set. */
public class ResultFuture extends AbstractFuture {
    public final Object initial;

    public ResultFuture(Object initial) {
        this.initial = initial;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
