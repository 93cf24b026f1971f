@file:Suppress("unused")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.NamedValueDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.modules.SerializersModule

/*
 * Stand-ins for the library pieces that the first commit's store files name: kotlinx.serialization's
 * JSON tree (its Json, elements and tree decoder, on which KeyIterator reads a JSON object as a
 * map), handing on to kotlinx-serialization-json.
 */

/** Stand-in for kotlinx.serialization's Json, the format a tree decoder reads with; d is Json.Default. */
class r32(json: Json) : JsonConfig(json) {
    companion object {
        @JvmField
        val d = r32(Json.Default)
    }
}

/** Stand-in for kotlinx.serialization's Decoder, as JsonDecoder extends it. */
interface gq0 : Decoder

/** Stand-in for kotlinx.serialization's CompositeDecoder, as JsonDecoder extends it. */
interface ig0 : CompositeDecoder

/** Stand-in for kotlinx.serialization's SerialDescriptor as the tree decoders take it. */
class k74(@JvmField val descriptor: SerialDescriptor)

/** Stand-in for kotlinx.serialization's JsonElement: the real element that it stands for. */
open class d42(@JvmField val element: JsonElement) {
    companion object {
        @JvmStatic
        fun of(element: JsonElement): d42 = when (element) {
            is JsonObject -> q42(element)
            is JsonPrimitive -> e42(element)
            else -> d42(element)
        }
    }
}

/** Stand-in for kotlinx.serialization's JsonPrimitive; a is its companion. */
open class e42(element: JsonPrimitive) : d42(element) {
    companion object {
        @JvmField
        val a: hz1 = hz1
    }
}

/** Stand-in for JsonPrimitive's companion, which the first commit only names. */
object hz1

/** Stand-in for kotlinx.serialization's JsonLiteral: a string, or an unquoted literal such as a number. */
class k42(content: String, isString: Boolean) :
    e42(if (isString) JsonPrimitive(content) else JsonUnquotedLiteral(content))

/** Stand-in for kotlinx.serialization's JsonObject; i is its content, each value as an element. */
class q42(element: JsonObject) : d42(element) {
    @JvmField
    val i: Map<String, d42> = element.mapValues { d42.of(it.value) }
}

/** Stand-in for kotlin's getValue on a JSON object's map: the key's element, or NoSuchElementException. */
object qk2 {
    @JvmStatic
    fun S(key: String, source: q42): d42 = source.i.getValue(key)
}

/** Stand-in for kotlin's toList (p0), toSet (s0) and lastOrNull (g0), under the first commit's names. */
object va0 {
    @JvmStatic
    fun p0(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun s0(items: Iterable<*>): Set<Any?> = items.toSet()

    @JvmStatic
    fun g0(items: List<*>): Any? = items.lastOrNull()
}

/**
 * Stand-in for kotlinx.serialization's JSON tree decoder, which a subclass reads one JSON object
 * with: the subclass names each element (R), gives each tag's element (F), the whole object (T)
 * and the next index (g). A nested value is handed to the real Json's tree decoding.
 */
abstract class x42(
    @JvmField val json: r32,
    @JvmField val value: q42,
    @JvmField val discriminator: String?,
    defaults: Int,
) : NamedValueDecoder(), DataSourceHolder {
    abstract fun sourceObject(): q42

    abstract fun F(tag: String): d42

    abstract fun T(): d42

    abstract fun R(descriptor: k74, index: Int): String

    abstract fun g(descriptor: k74): Int

    abstract fun q(descriptor: k74)

    override val serializersModule: SerializersModule
        get() = json.json.serializersModule

    override fun getPrimaryStore(): r32 = json

    /** decodeJsonElement: the current tag's element, or the whole object outside any element. */
    override fun getSecondaryStore(): d42 = currentTagOrNull?.let { F(it) } ?: T()

    override fun elementName(descriptor: SerialDescriptor, index: Int): String = R(k74(descriptor), index)

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = g(k74(descriptor))

    override fun endStructure(descriptor: SerialDescriptor) = q(k74(descriptor))

    override fun decodeTaggedString(tag: String): String = (F(tag).element as JsonPrimitive).content

    override fun <V> decodeSerializableValue(deserializer: DeserializationStrategy<V>): V {
        if (currentTagOrNull == null) {
            return deserializer.deserialize(this)
        }
        return json.json.decodeFromJsonElement(deserializer, F(popTag()).element)
    }
}
