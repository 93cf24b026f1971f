package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An on/off setting's store: EmitStateChangeAction keeps the value it is given, in the store and its file. */
public class ToggleStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storesTheGivenValue() throws Exception {
        File file = new File(folder.getRoot(), "toggle.json");
        TimerDelegate store = new TimerDelegate(file, BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE), false,
                Collections.emptyList());
        ToggleStoreHolder holder = new ToggleStoreHolder(store);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EmitStateChangeAction(holder, true, null, 0));
        assertEquals(true, store.values.getValue());
        assertEquals("true", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EmitStateChangeAction(holder, false, null, 1));
        assertEquals(false, store.values.getValue());
    }
}
