package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for Guava's SettableFuture as Media3 uses it: the value it starts with, set and setException. */
public class ResultFuture extends AbstractFuture implements ImageFuture {
    public final Object initial;

    public ResultFuture() {
        this(null);
    }

    public ResultFuture(Object initial) {
        this.initial = initial;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
