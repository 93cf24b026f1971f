package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The image request's size: from a packed size or from Compose's layout constraints. */
public class ImageSizingTest {

    private static List<Object> collect(int filterType, Object... values) throws Exception {
        List<Object> received = new ArrayList<>();
        ReceiverState upstream = new ReceiverState() {
            @Override
            public Object collect(Object value, Continuation<? super Unit> continuation) {
                received.add(value);
                return Unit.INSTANCE;
            }
        };
        MultiFilterCollector collector = new MultiFilterCollector(upstream, filterType);
        for (Object value : values) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.collect(value, continuation));
        }
        return received;
    }

    @Test
    public void packedSizesRoundAndTooSmallOnesAreDropped() throws Exception {
        PackedSize size = new PackedSize(ComposeMath.packFloats(99.6f, 50f));
        PackedSize tiny = new PackedSize(ComposeMath.packFloats(0.4f, 50f));
        PackedSize unspecified = new PackedSize(9205357640488583168L);
        assertEquals(Arrays.asList(new ImageSize(new PixelSize(100), new PixelSize(50)), ImageSize.ORIGINAL), collect(0, size, tiny, unspecified));
    }

    @Test
    public void constraintsGiveTheirBoundedMaximums() throws Exception {
        LayoutConstraints wide = new LayoutConstraints(ConstraintMath.of(0, 40_000, 10, ConstraintMath.INFINITY));
        LayoutConstraints zeroWidth = new LayoutConstraints(ConstraintMath.of(0, 0, 0, 300));
        assertEquals(Collections.singletonList(new ImageSize(new PixelSize(40_000), SizeDimensions.UNDEFINED)), collect(3, wide, zeroWidth));
    }
}
