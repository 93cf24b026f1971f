/*
 * Decodes a JsonObject as a flat list that alternates each key and its value, so n keys give 2n
 * element indices. The keys are copied into a list at construction, which fixes their order for
 * the whole decode. decodeElementIndex advances cursor by one on each call. currentElement uses
 * the parity of cursor to return either the key as a JSON string primitive or the value stored
 * under that key.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class KeyIterator extends JsonTreeDecoder {

    public final JsonObject source;
    public final List keys;
    public final int keyCount;
    public int cursor;

    public KeyIterator(Json holder, JsonObject source) {
        super(holder, source, null, 12);
        holder.getClass();
        this.source = source;
        this.keys = CollectionsKt.toList(source.keySet());
        // Example: three keys give keyCount 6, so indices 0 to 5.
        this.keyCount = this.keys.size() * 2;
        // Starts at -1 so the first decodeElementIndex call returns index 0.
        this.cursor = -1;
    }

    public final JsonElement currentElement(String key) {
        key.getClass();
        // even positions are keys, odd positions are values
        if (this.cursor % 2 == 0) {
            return JsonElementKt.JsonPrimitive(key);
        } else {
            return MapsKt.getValue(this.source, key);
        }
    }

    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // The key index and the value index map to the same key: indices 4 and 5 both give
        // keys[2].
        Object key = this.keys.get(index / 2);
        return (String) key;
    }

    public final JsonElement getValue() {
        return this.source;
    }

    @Override
    public final JsonObject sourceObject() {
        return this.source;
    }

    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int next = this.cursor;
        // Returns -1 once cursor reaches keyCount - 1; an empty object gives -1 on the first call.
        if (next < this.keyCount - 1) {
            next++;
            this.cursor = next;
            return next;
        }
        return -1;
    }

    public final void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }
}
