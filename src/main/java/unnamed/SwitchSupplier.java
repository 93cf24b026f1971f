/*
 * Packs many small value providers into one class, where the kind code chosen at construction
 * selects what provide() returns. The values range from constants and singletons to named
 * serializers, fresh random values, objects built from the current AppHolder's providers, and a
 * reflective method lookup. The two constructors that take a FlagRegistry ignore it and fix the
 * kind to 26 or 27.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

public final class SwitchSupplier implements CompletionCallback {
    /**
     * Any value outside 0 to 28 takes the reflective default branch.
     */
    public final int kind;

    public SwitchSupplier(FlagRegistry flags) {
        this.kind = 26;
    }

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    public SwitchSupplier(FlagRegistry flags, String s) {
        this.kind = 27;
    }

    @Override // unnamed.CompletionCallback
    public final Object provide() {
        switch (kind) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // Integer.MAX_VALUE with no overflow.
                return Integer.valueOf(RandomSources.DEFAULT.random().nextInt(2147418112) + 65536);
            case 1:
                // A new random UUID string is made on each call.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 2:
                return DefaultStyle.INSTANCE;
            case 3:
                // The first component is -Float.MAX_VALUE.
                return new FloatTriple(-3.4028235E38f, 0.0f, 0.0f);
            case 4:
                return LightPalette.INSTANCE;
            case 5:
                return DarkPalette.INSTANCE;
            case 6:
                long color = FlowCombiner.packColor(1308617531);
                return new PackedColor(color);
            case 7:
                // Kinds 7 and 11 both supply null.
                return null;
            case 8:
                // Reads the current AppHolder on each call; the cast fails if the current holder
                // is another type.
                AppHolder appHolder = (AppHolder) AppHolders.current();
                return new AppHolderScope(appHolder.selfComponent);
            case 9:
                return Boolean.TRUE;
            case 10:
                return CoroutineUnit.INSTANCE;
            case 11:
                return null;
            case 12:
                // Kind 12 never returns a value: it fails, and the throw ends the method even if
                // fail returns.
                ComposeErrors.fail("Unexpected call to default provider");
                throw new NothingValueException();
            case 13:
                return new NamedSerializer("voice.core.playback.session.CustomCommand.ForceSeekToNext", ForceSeekToNextCommand.INSTANCE, new Annotation[0]);
            case 14:
                return new NamedSerializer("voice.core.playback.session.CustomCommand.ForceSeekToPrevious", ForceSeekToPreviousCommand.INSTANCE, new Annotation[0]);
            case 15:
                return Float.valueOf(1.0f);
            case 16:
                // Kinds 16 and 20 build the same enum serializer over all Origin constants.
                Origin[] values = Origin.values();
                return new NamedSerializer("voice.navigation.Origin", values);
            case 17:
                return new NamedSerializer("voice.navigation.Destination.BookOverview", BookOverviewDestination.INSTANCE, new Annotation[0]);
            case 18:
                return new NamedSerializer("voice.navigation.Destination.DeveloperSettings", DeveloperSettingsDestination.INSTANCE, new Annotation[0]);
            case 19:
                return new NamedSerializer("voice.navigation.Destination.FolderPicker", FolderPickerDestination.INSTANCE, new Annotation[0]);
            case 20:
                Origin[] originValues = Origin.values();
                return new NamedSerializer("voice.navigation.Origin", originValues);
            case 21:
                return new NamedSerializer("voice.navigation.Destination.Settings", SettingsDestination.INSTANCE, new Annotation[0]);
            case 22:
                return new NamedSerializer("voice.navigation.Destination.SupportVoice", SupportVoiceDestination.INSTANCE, new Annotation[0]);
            case 23:
                // Builds a new coordinator on every call from the holder's providers.
                // requireNonNull makes a null network component fail before the coordinator is
                // built. The five provider results are added to a set created with size 5, which
                // is then converted to an immutable form.
                AppHolder holder = (AppHolder) AppHolders.current();
                EventDispatcher eventDispatcher = (EventDispatcher) holder.dispatcherProvider.get();
                DefaultSettings defaultSettings = new DefaultSettings();
                Objects.requireNonNull(holder.networkComponent);
                ProfileInstallReporter reporter = new ProfileInstallReporter();
                ClockSource clockSource = (ClockSource) holder.requestFactory.get();
                LinkedSet entries = new LinkedSet(5);
                entries.add(holder.playerProvider.get());
                entries.add(holder.sessionProvider.get());
                entries.add(holder.notificationProvider.get());
                entries.add(holder.uiStateProvider.get());
                entries.add(holder.sourceProvider.get());
                return new StartupCoordinator(eventDispatcher, defaultSettings, reporter, clockSource, DebugLog.toImmutable(entries));
            case 24:
                return Boolean.TRUE;
            case 25:
                return CoroutineUnit.INSTANCE;
            case 26:
                return "Mozilla/5.0";
            case 27:
                return Boolean.FALSE;
            case 28:
                // Each call creates a new handler from three providers of the current holder.
                AppHolder importHolder = (AppHolder) AppHolders.current();
                return new FolderAccessHandler((UriPermissionContext) importHolder.factoryProvider.get(), (EventDispatcher) importHolder.dispatcherProvider.get(), (ContentRepository) importHolder.sourceProvider.get());
            default:
                // On every call, looks up SQLiteDatabase.getThreadSession by reflection and makes
                // it accessible. Any Throwable leaves method null, so callers get null when the
                // lookup or the access change fails.
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
        }
    }
}
