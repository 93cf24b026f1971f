/*
 * Supplies the fallback value for each numbered local default on every get call, chosen by the
 * index fixed at construction. Most indexes return a constant, a shared instance or null. Some
 * build new objects on each call, such as serializers, holders and a theme. A few throw
 * IllegalStateException because that local has no usable fallback. Index 0 looks up a database
 * method by reflection.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.UUID;

public final class LocalDefaults implements CompletionCallback {
    public final int index;

    public LocalDefaults(int i) {
        this.index = i;
    }

    /**
     * The host argument is not stored; only the index is kept, so both constructors behave alike.
     */
    public LocalDefaults(DefaultsHost host, int i) {
        this.index = i;
    }

    @Override // unnamed.CompletionCallback
    public final Object get() {
        kotlin.Unit unitObject = UnitObject.INSTANCE;
        int i = this.index;
        Method beginTransaction = null;
        switch (i) {
            case 0:
                // looks up beginTransaction on the session type by reflection; any failure yields null
                try {
                    Method sessionGetter = SqliteCompat.sessionMethod.getValue();
                    if (sessionGetter != null) {
                        Class<?> returnType = sessionGetter.getReturnType();
                        if (returnType != null) {
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Returns null when the session getter or its return type is null, or when the
                // lookup throws.
                return beginTransaction;
            case 1:
                return new NamedTypeSerializer("voice.core.data.GridMode", LayoutMode.values());
            case 2:
                // Indexes 2, 19, 20 and 23 throw instead of returning a value, so reading those
                // locals without a provider fails immediately.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 3:
                return new ValueHolder(new ValueHolderState());
            case 4:
                return null;
            case 5:
                return DefaultIndication.INSTANCE;
            case 6:
                return null;
            case 7:
                return Boolean.TRUE;
            case 8:
                return new Dp(48.0f);
            case 9:
            case 10:
                return unitObject;
            case 11:
                return PrimaryStyle.DEFAULT;
            case 12:
                return SecondaryStyle.DEFAULT;
            case 13:
                return TertiaryStyle.DEFAULT;
            case 14:
                return SurfaceStyle.DEFAULT;
            case 15:
                return OutlineStyle.DEFAULT;
            case 16:
                return new IntPair(0, 0);
            case 17:
                return new IndexArrays(new int[]{0}, new int[]{0});
            case 18:
                return null;
            case 19:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 21:
                return null;
            case 22:
                return EmptyEntries.INSTANCE;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                return null;
            case 25:
                return Boolean.FALSE;
            case 26:
                return new ThemeValues(ColorSchemes.scheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535), new ThemeValues.TextStyles(), new ShapeSet(), MotionDefaults.INSTANCE);
            case 27:
                return new NamedTypeSerializer("recent", MediaTag.Recent.INSTANCE, new Annotation[0]);
            case 28:
                return new NamedTypeSerializer("root", MediaTag.Root.INSTANCE, new Annotation[0]);
            default:
                // Every index above 28, and any negative index, yields a new random UUID on each
                // call.
                return UUID.randomUUID();
        }
    }
}
