@file:Suppress("unused")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.NamedValueDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule

/*
 * Stand-in for the library piece that the first commit's store files name: kotlinx.serialization's
 * JSON tree decoder, on which KeyIterator reads a JSON object as a map, handing on to
 * kotlinx-serialization-json, which keeps its own tree decoders internal.
 */

/**
 * Stand-in for kotlinx.serialization's JsonTreeDecoder, which a subclass reads one JSON object
 * with: the subclass names each element (elementName), gives each tag's element (currentElement),
 * the whole object (getValue) and the next index (decodeElementIndex). A nested value is handed to the real Json's
 * tree decoding.
 */
abstract class JsonTreeDecoder(
    @JvmField val json: Json,
    @JvmField val value: JsonObject,
    @JvmField val discriminator: String?,
    defaults: Int,
) : NamedValueDecoder(), DataSourceHolder {
    abstract fun sourceObject(): JsonObject

    abstract fun currentElement(tag: String): JsonElement

    abstract fun getValue(): JsonElement

    override val serializersModule: SerializersModule
        get() = json.serializersModule

    override fun getPrimaryStore(): Json = json

    /** decodeJsonElement: the current tag's element, or the whole object outside any element. */
    override fun getSecondaryStore(): JsonElement = currentTagOrNull?.let { currentElement(it) } ?: getValue()

    override fun decodeTaggedString(tag: String): String = (currentElement(tag) as JsonPrimitive).content

    override fun <V> decodeSerializableValue(deserializer: DeserializationStrategy<V>): V {
        if (currentTagOrNull == null) {
            return deserializer.deserialize(this)
        }
        return json.decodeFromJsonElement(deserializer, currentElement(popTag()))
    }
}
