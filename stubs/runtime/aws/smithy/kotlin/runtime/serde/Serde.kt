// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.serde): field and object descriptors, and the serializer and deserializer contracts.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This stub has only eight kinds. The smithy-kotlin SerialKind also covers maps, doubles, blobs,
 * documents and more.
 */
enum class SerialKind { Boolean, Integer, Long, String, Enum, Timestamp, List, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: Set<FieldTrait> = traits.toSet()

    /** Position in the object descriptor that holds this field; set when the field is added to it. */
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>, val traits: Set<FieldTrait>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        fun trait(trait: FieldTrait) { traits += trait }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

class SerializationException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

class DeserializationException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, input) }

@JvmName("asSdkSerializableReceiver")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun toByteArray(): ByteArray
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    field(descriptor, asSdkSerializable(value, serializeFn))

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * This stub has no Long, Short, Byte, Float or Double readers, which the smithy-kotlin
 * PrimitiveDeserializer provides.
 */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeNull(): Nothing?
}

/**
 * This stub has no map reader, unlike the smithy-kotlin Deserializer, which also offers
 * deserializeMap.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    /** A struct's fields; the older readers also read nested lists from it directly. */
    interface FieldIterator : PrimitiveDeserializer, Deserializer {
        /** Index of the next field in the descriptor, [UNKNOWN_FIELD] for one it lacks, null at the end of the object. */
        fun findNextFieldIndex(): Int?
        fun skipValue()

        companion object { const val UNKNOWN_FIELD: Int = -1 }
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).run(block)

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).run(block)
