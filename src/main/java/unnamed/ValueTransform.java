package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps source, and each mode transforms the value it produces. Most modes only call source for
 * its effect and return c45.a.
 */
public final class ValueTransform implements fn1 {
    public final int mode;
    public final fn1 source;

    public ValueTransform(int mode, fn1 source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        fn1 source = this.source;
        switch (mode) {
            case 18: {
                source.a();
                return c45.a;
            }

            case 17: {
                source.a();
                return c45.a;
            }

            case 16: {
                source.a();
                return c45.a;
            }

            case 15: {
                source.a();
                return c45.a;
            }

            case 14: {
                source.a();
                return c45.a;
            }
            case 13: {
                source.a();
                return c45.a;
            }

            case 12: {
                source.a();
                return c45.a;
            }

            case 11: {
                source.a();
                return true;
            }

            // Clamps to the range 0 to 1; for example, -0.2 becomes 0 and 1.3 becomes 1.
            case 10: {
                float value = ((Number) source.a()).floatValue();
                if (value < 0.0F) {
                    value = 0.0F;
                }
                return !(value > 1.0F) ? value : 1.0F;
            }

            // If source throws a peer-verification failure, z71.i is returned in place of the
            // list.
            case 9: {
                List list;
                try {
                    // Makes the undeclared checked exception catchable here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) source.a();
                } catch (SSLPeerUnverifiedException e) {
                    list = z71.i;
                }

                return list;
            }

            case 8: {
                source.a();
                return c45.a;
            }

            case 7: {
                source.a();
                return c45.a;
            }

            case 6: {
                source.a();
                return c45.a;
            }

            case 5: {
                source.a();
                return c45.a;
            }

            case 4: {
                // True below the midpoint; 0.5 itself gives false.
                return ((Number) source.a()).floatValue() < 0.5f;
            }

            case 3: {
                // Inverts a fraction; for example, 0.3 gives 0.7.
                return 1.0f - ((Number) source.a()).floatValue();
            }
            case 2: {
                return CubicBezierEasing.FAST_OUT_SLOW_IN.transform(((Number) source.a()).floatValue());
            }

            case 1: {
                source.a();
                return true;
            }

            default: {
                source.a();
                return c45.a;
            }
        }
    }
}
