/*
 * Function0 that calls source once per invoke and maps the result by mode. Modes 1 and 11 discard
 * the result and return true. Modes 2, 3, 4 and 10 read it as a Number and then ease, invert,
 * threshold or clamp it. Mode 9 returns it as a List, and any mode not named here acts like the
 * Unit modes.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Wraps source, and each mode transforms the value it produces. Most modes only call source for
 * its effect and return Unit.INSTANCE.
 */
public final class ValueTransform implements Function0 {
    public final int mode;
    public final Function0 source;

    public ValueTransform(int mode, Function0 source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function0 source = this.source;
        switch (mode) {
            case 18: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 17: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 16: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 15: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 14: {
                source.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 12: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 11: {
                source.invoke();
                return true;
            }

            case 10: {
                // The result must be a Number, or the cast throws; a null result throws a
                // NullPointerException at floatValue. This also holds for modes 2, 3 and 4.
                float value = ((Number) source.invoke()).floatValue();
                if (value < 0.0F) {
                    value = 0.0F;
                }
                // Clamps to the range 0 to 1: 1.3 gives 1.0 and -0.2 gives 0.0. NaN fails both
                // tests and is returned as NaN.
                return !(value > 1.0F) ? value : 1.0F;
            }

            // If source throws a peer-verification failure, an empty list is returned in place of the
            // list.
            case 9: {
                List list;
                try {
                    // Makes the undeclared checked exception catchable here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List; any other exception from source passes out
                    // unchanged.
                    list = (List) source.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }

                return list;
            }

            case 8: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 7: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 6: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 5: {
                source.invoke();
                return Unit.INSTANCE;
            }

            case 4: {
                // Returns true only below 0.5, so 0.5 itself gives false.
                return ((Number) source.invoke()).floatValue() < 0.5f;
            }

            case 3: {
                // For example, 0.25 gives 0.75; inputs outside 0 to 1 are not clamped.
                return 1.0f - ((Number) source.invoke()).floatValue();
            }
            case 2: {
                // The value passes through the fast-out-slow-in cubic easing curve.
                return CubicBezierEasing.FAST_OUT_SLOW_IN.transform(((Number) source.invoke()).floatValue());
            }

            case 1: {
                source.invoke();
                return true;
            }

            default: {
                source.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
