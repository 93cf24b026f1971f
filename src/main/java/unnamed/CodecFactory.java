/*
 * Groups several helpers in one class: MediaCodec creation and startup for CodecProvider, a
 * ViewModel factory that ignores creation extras, per-View window-insets state for the
 * composition, and TLS version name parsing. The int kind set by the constructors changes only
 * what toString prints. The codec path runs createCodec, then configure and start inside Trace
 * sections, and releases the codec if a RuntimeException occurs after it exists. Insets state is
 * found or created in a shared WeakHashMap under that map's lock, and rememberState ties it to a
 * disposable effect.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import java.io.IOException;
import java.util.WeakHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.TlsVersion;

public class CodecFactory implements CodecProvider, ViewModelProviderFactory {
    public static CodecFactory sharedInstance;
    public static CodecFactory sharedFallback;

    /**
     * The settings argument is never read. This constructor only fixes kind at 2, which toString
     * prints through Object.toString.
     */
    public CodecFactory(CodecSettings extra) {
        this.kind = 2;
    }

    public static final AndroidWindowInsets createEntry(String key, int type) {
        return new AndroidWindowInsets(key, type);
    }

    public static final ValueInsets createLabelInfo(String key, int type) {
        // The type argument is unused, and the result always starts with all four inset values at
        // zero.
        return new ValueInsets(InsetsValue.of(0, 0, 0, 0), key);
    }

    public static MediaCodec createCodec(CodecConfiguration config) throws IOException {
        String name = config.codecInfo.name;
        // The trace section label is the codec name with the createCodec: prefix.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    public static WindowInsetsHolder rememberState(UiComposer composer) {
        View view = (View) composer.consume(AndroidLocals.VIEW);
        WindowInsetsHolder state = getOrCreateState(view);
        // Uses | instead of ||, so changedInstance runs for both state and view on every pass and
        // does not stop at the first change.
        boolean changed = composer.changedInstance(state) | composer.changedInstance(view);
        Object value = composer.rememberedValue();
        // A new effect is built when either instance changed or nothing has been remembered yet.
        // It is then stored so later passes reuse it.
        if (changed || value == ComposerKeys.EMPTY) {
            value = new InsetsAccessorEffect(26, state, view);
            composer.updateRememberedValue(value);
        }
        // The effect is keyed on state, so a different holder for this view disposes the old
        // effect and starts the new one.
        EffectsKt.DisposableEffect(state, (Function1) value, composer);
        return state;
    }

    public static TlsVersion parseTlsVersion(String javaName) {
        // A null name fails with a NullPointerException from the string switch before any case is
        // tried.
        switch (javaName) {
            case "SSLv3": {
                return TlsVersion.SSL_3_0;
            }

            case "TLSv1": {
                return TlsVersion.TLS_1_0;
            }

            case "TLSv1.1": {
                return TlsVersion.TLS_1_1;
            }

            case "TLSv1.2": {
                return TlsVersion.TLS_1_2;
            }

            case "TLSv1.3": {
                return TlsVersion.TLS_1_3;
            }

            // An unknown name fails with an IllegalArgumentException.
            default: {
                Errors.throwIllegalArgument("Unexpected TLS version: ".concat(javaName));
                return null;
            }
        }
    }

    public static WindowInsetsHolder getOrCreateState(View view) {
        WeakHashMap map = WindowInsetsHolder.viewMap;
        // Holding the map's lock makes lookup and insert one step, so concurrent callers for the
        // same view get the same holder. Weak keys let an entry go once its view is no longer
        // referenced.
        synchronized (map) {
            Object validState = map.get(view);
            if (validState == null) {
                validState = new WindowInsetsHolder(view);
                map.put(view, validState);
            }

            return (WindowInsetsHolder) validState;
        }
    }

    @Override
    public ViewModel create(Class modelClass) {
        return JvmViewModelProviders.createViewModel(modelClass);
    }

    @Override
    public CodecAdapter create(CodecConfiguration config) throws IOException {
        // codec stays null until createCodec returns, so the catch releases only a codec that was
        // created. An IOException from creation passes out untouched, because only
        // RuntimeException is caught.
        MediaCodec codec = null;
        try {
            codec = createCodec(config);

            Trace.beginSection("configureCodec");
            int flags = 0;
            // Flag 8 is set only when codecInfo.detachedSurfaceSupported is true and the device runs
            // API 35 or later.
            if (config.codecInfo.detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                flags = 8;
            }

            // No output surface is given. Format, crypto and the chosen flags are applied before
            // start, which MediaCodec requires.
            codec.configure(config.mediaFormat, null, config.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SynchronousMediaCodecAdapter(codec, config.loudnessCodecController);
        } catch (RuntimeException e) {
            // The codec is released before the same exception is rethrown unchanged.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // extras are dropped. Both overloads end in the one-argument create, which hands off to
        // JvmViewModelProviders.createViewModel.
        return create(modelClass);
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public String toString() {
        // Kinds 0 and 1 print as a creation-extras key with the hash in hex; for example, a hash
        // of 255 gives CreationExtras.Key@ff followed by the class's simple name in angle
        // brackets. Kinds 3 and 5 print fixed names, and every other kind, 2 included, uses
        // Object.toString.
        switch (kind) {
            case 0: {
                int hashCode = hashCode();
                NumberUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + Reflection.getOrCreateKotlinClass(SavedStateOwner.class).getSimpleName() + ">";
            }
            case 1: {
                int hashCode = hashCode();
                NumberUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName() + ">";
            }
            case 3: {
                return "SharingStarted.Eagerly";
            }
            case 5: {
                return "ReusedSlotId";
            }
            default: {
                return super.toString();
            }
        }
    }

    public final int kind;

    public CodecFactory(int kind){
        this.kind = kind;
    }

}
