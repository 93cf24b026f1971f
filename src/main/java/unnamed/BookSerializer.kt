/*
 * Encodes and decodes the Book destination as a structure with one string element, and wraps the
 * decoded text in an ImageKey. Decoding reads element indices until DECODE_DONE and records in a
 * bit mask which elements it saw. The mask goes to Book's constructor with the value.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/** The [Book] destination's serializer: one required element, "bookId", as its text. */
class BookSerializer private constructor() : KSerializer<Book> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Book") {
        element<String>("bookId")
    }

    fun descriptor() = descriptor

    override fun deserialize(decoder: Decoder): Book {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var bookId: ImageKey? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Bit 1 of seen marks bookId as read. Input without the element leaves seen at
                    // 0 and bookId null for the constructor.
                    bookId = ImageKey(composite.decodeStringElement(descriptor, 0))
                    seen = seen or 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        return Book(seen, bookId)
    }

    override fun serialize(encoder: Encoder, value: Book) {
        // Writes only the key's text, the same form that deserialize wraps back into an ImageKey.
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.bookId.value) }
    }

    companion object {
        @JvmField
        val instance = BookSerializer()
    }
}
