package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ChannelsKt;
import okhttp3.TlsVersion;
import org.junit.Test;

/** The foundation's rules: ring buffer, ordering, iterators, sequences and coroutine frames. */
public class FoundationTest {

    private static List<Object> list(Iterable iterable) {
        List<Object> out = new ArrayList<>();
        iterable.forEach(out::add);
        return out;
    }

    @Test
    public void ringBufferIteratesFromItsStartAcrossTheWrap() {
        CircularBuffer buffer = new CircularBuffer(3);
        for (int i = 1; i <= 5; i++) {
            buffer.add(i);
        }
        // 1 and 2 were dropped; the oldest left sits at index 2 and the walk wraps to 0 and 1.
        assertEquals(Arrays.asList(3, 4, 5), list(buffer));
        assertTrue(list(new CircularBuffer(2)).isEmpty());
    }

    @Test
    public void keyedOrderingComparesTheKeys() {
        do1 length = input -> ((String) input).length();
        KeyedOrdering ordering = new KeyedOrdering(length, new ab3(0) {
            @Override
            public int compare(Object a, Object b) {
                return ((Comparable) a).compareTo(b);
            }
        });
        List<String> words = new ArrayList<>(Arrays.asList("ccc", "a", "bb"));
        words.sort(ordering);
        assertEquals(Arrays.asList("a", "bb", "ccc"), words);
        assertEquals(0, ordering.compare("xy", "ab"));
    }

    @Test
    public void nodeIteratorRemovesAndKeepsGoingButFailsOnOtherChanges() {
        ArrayBackedSet set = new ArrayBackedSet();
        set.addAll(Arrays.asList("a", "b", "c"));
        Iterator iterator = set.iterator();
        iterator.next();
        iterator.remove();
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(iterator.next(), iterator.next()));
        assertFalse(iterator.hasNext());
        Iterator stale = set.iterator();
        set.add("d");
        try {
            stale.next();
            throw new AssertionError("a change outside the iterator went unseen");
        } catch (java.util.ConcurrentModificationException expected) {
        }
    }

    @Test
    public void sequenceEmittersYieldInTheirTablesOrder() {
        OrderedEntries ordered = new OrderedEntries();
        for (String value : Arrays.asList("x", "y", "z")) {
            ordered.entries.add(value);
        }
        assertEquals(Arrays.asList("x", "y", "z"), list(ordered));
        assertEquals(2, ordered.cursor.index);

        HashMapTable table = new HashMapTable();
        Map<Object, Object> expected = new LinkedHashMap<>();
        for (int i = 0; i < 20; i++) {
            table.put("k" + i, i);
            expected.put("k" + i, i);
        }
        Map<Object, Object> entries = new LinkedHashMap<>();
        for (Object entry : new MapHolder(table, false)) {
            entries.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        assertEquals(expected, entries);
        assertEquals(expected.keySet(), new java.util.HashSet<>(list(new MapHolder(table, true))));
        assertEquals(new java.util.HashSet<>(expected.values()), new java.util.HashSet<>(list(new ValuesHolder(table))));
        PackedSet set = new PackedSet();
        set.add("only");
        assertEquals(Arrays.asList("only"), list(new SetHolder(set)));
    }

    @Test
    public void parallelRunnersForwardEveryValueAndCloseTheChannelOnce() throws Exception {
        BufferedChannel channel = new BufferedChannel(Integer.MAX_VALUE);
        ChildJob[] tasks = new ChildJob[2];
        for (int t = 0; t < 2; t++) {
            int base = t * 10;
            tasks[t] = (collector, continuation) -> {
                ForwardingFlowAction action = (ForwardingFlowAction) collector;
                action.emit(base + 1, (kotlin.coroutines.Continuation) continuation);
                return action.emit(base + 2, (kotlin.coroutines.Continuation) continuation);
            };
        }
        AtomicInteger remaining = new AtomicInteger(2);
        for (int i = 0; i < 2; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ParallelTaskRunner(tasks, i, remaining, channel, null));
        }
        List<Object> received = new ArrayList<>();
        for (Object element : (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ChannelsKt.toList(channel, continuation))) {
            IndexedValue value = (IndexedValue) element;
            received.add(value.getIndex() + ":" + value.getValue());
        }
        assertEquals(Arrays.asList("0:1", "0:2", "1:11", "1:12"), received);
        assertTrue(channel.isClosedForSend());
    }

    @Test
    public void immutableMapCopiesReadsAndRefusesChanges() {
        Map<String, Integer> source = new LinkedHashMap<>();
        source.put("one", 1);
        source.put("two", 2);
        ImmutableMap map = ImmutableMap.copyOf(source);
        assertSame(map, ImmutableMap.copyOf(map));
        assertEquals("{one=1, two=2}", map.toString());
        assertEquals(source, map);
        assertEquals(source.hashCode(), map.hashCode());
        assertTrue(map.containsValue(2));
        try {
            map.put("three", 3);
            throw new AssertionError("an immutable map took a change");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void multisetViewsCountTheirElements() {
        k73 counts = new k73();
        counts.e(2, "a");
        counts.e(1, "b");
        ArrayCountingCollection multiset = new ArrayCountingCollection(counts);
        assertEquals(3, multiset.size());
        assertEquals(Arrays.asList("a", "b"), list(multiset.distinctElements()));
        assertTrue(multiset.entrySet().contains(new CountedEntry("a", 2)));
        assertFalse(multiset.entrySet().contains(new CountedEntry("a", 1)));
        assertEquals(2, multiset.entrySet().size());
    }

    @Test
    public void smallValueRules() {
        assertTrue(new UnsignedInt(-1).compareTo(new UnsignedInt(1)) > 0);
        assertEquals("4294967295", new UnsignedInt(-1).toString());
        WildcardTypeImpl wildcard = new WildcardTypeImpl(new java.lang.reflect.Type[] {Object.class}, new java.lang.reflect.Type[] {String.class});
        assertEquals("? super java.lang.String", wildcard.toString());
        assertEquals("?", new WildcardTypeImpl(new java.lang.reflect.Type[] {Object.class}, new java.lang.reflect.Type[0]).toString());
        ValueTransform clamp = new ValueTransform(10, () -> 1.3f);
        assertEquals(1.0f, clamp.a());
        ContextElement element = new ContextElement(new pl0() { });
        assertSame(element, EmptyCoroutineContext.INSTANCE.plus(element).get(ContextElement.KEY));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(ContextElement.KEY));
    }

    @Test
    public void fontScaleQueryPathAndSuffixRules() {
        float[] xs = {1f, 2f};
        float[] ys = {10f, 30f};
        assertEquals(-20f, ProfileInstallReporter.interpolate(-1.5f, xs, ys), 0f);
        assertEquals(60f, ProfileInstallReporter.interpolate(4f, xs, ys), 0f);
        assertEquals(5f, ProfileInstallReporter.interpolate(0.5f, xs, ys), 0f);
        StringBuilder query = new StringBuilder();
        ProfileInstallReporter.appendQueryParams(Arrays.asList("a", "1", "b", null), query);
        assertEquals("a=1&b", query.toString());
        assertFalse(ProfileInstallReporter.isNotClassFile(new CacheEntry("com/example/Main.CLASS")));
        assertTrue(ProfileInstallReporter.isNotClassFile(new CacheEntry("C:")));
        assertTrue(ProfileInstallReporter.isNotClassFile(new CacheEntry("dir\\notes.txt")));
        // The public suffix list: sorted lines, searched by the labels joined with dots.
        ByteSeq suffixes = ByteSeq.of("ac.uk\nco.uk\ncom\nuk\n");
        ByteSeq[] labels = {ByteSeq.of("www"), ByteSeq.of("co"), ByteSeq.of("uk")};
        assertEquals("co.uk", ProfileInstallReporter.findSegmentIndex(suffixes, labels, 1));
        assertEquals("uk", ProfileInstallReporter.findSegmentIndex(suffixes, labels, 2));
        assertEquals(null, ProfileInstallReporter.findSegmentIndex(suffixes, labels, 0));
    }

    public static final class Model extends p75 {
    }

    @Test
    public void codecFactoryNamesTlsVersionsAndMakesViewModels() {
        assertSame(TlsVersion.TLS_1_2, CodecFactory.parseTlsVersion("TLSv1.2"));
        assertSame(TlsVersion.SSL_3_0, CodecFactory.parseTlsVersion("SSLv3"));
        assertThrows(IllegalArgumentException.class, () -> CodecFactory.parseTlsVersion("TLSv9"));
        assertTrue(new CodecFactory(4).d(jt3.a(Model.class), new f13()) instanceof Model);
        assertEquals("SharingStarted.Eagerly", new CodecFactory(3).toString());
        assertTrue(new CodecFactory(1).toString().matches("CreationExtras.Key@[0-9a-f-]+<Bundle>"));
    }
}
