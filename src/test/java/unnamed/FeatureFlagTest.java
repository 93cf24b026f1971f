package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The feature flags: each reads its stored value, kept current from the flag store. */
public class FeatureFlagTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void flagsFollowTheirStore() throws Exception {
        File file = folder.newFile("flags.json");
        Files.write(file.toPath(), "{\"kiosk_mode\":\"true\"}".getBytes(StandardCharsets.UTF_8));
        KSerializer text = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        TimerDelegate store = new TimerDelegate(file, BuiltinSerializersKt.MapSerializer(text, text), Collections.emptyMap(),
                Collections.emptyList());
        FlagRegistry registry = new FlagRegistry(ViewHost.EMPTY, store, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        FeatureFlag kiosk = registry.register("kiosk_mode", "Shows demo content.");
        FeatureFlag review = registry.register("review_enabled", "Shows the review prompt.");
        assertTrue(kiosk.getValue());
        assertFalse(review.getValue());
        store.values.setValue(Collections.singletonMap("review_enabled", "true"));
        assertFalse(kiosk.getValue());
        assertTrue(review.getValue());
    }
}
