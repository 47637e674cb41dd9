// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.serde.json): the JSON serializer and deserializer over jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The member's key in the JSON object. */
data class JsonSerialName(val name: String) : FieldTrait

/** A key of the object that is read past as if it were not there. */
data class IgnoreKey(val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field descriptor without a JsonSerialName")

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val json = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { json.writeStartObject() }
    override fun endStruct() = json.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = json.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = json.writeBooleanField(descriptor.serialName, value)
    // The format is ignored and epoch seconds are always written. The smithy-kotlin JSON
    // serializer writes each TimestampFormat in its own form, including ISO-8601 strings.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        json.writeFieldName(descriptor.serialName)
        json.writeNumber(value.toEpochSecondsString())
    }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeFieldName(descriptor.serialName)
        json.writeStartArray()
        block()
        json.writeEndArray()
    }

    override fun serializeString(value: String) = json.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }
}

/**
 * Reads a payload token by token. One instance serves as the struct and list iterators too: each
 * read takes the next value from where the last one stopped.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val json = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: json.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply {
        expect(JsonToken.START_ARRAY)
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val descriptor = objects.last()
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                objects.removeLast()
                return null
            }
            val name = json.currentName()
            // An ignored key and an explicit null are read past: the member stays unset.
            if (IgnoreKey(name) in descriptor.traits || peek() == JsonToken.VALUE_NULL) {
                skipValue()
                continue
            }
            return descriptor.fields.firstOrNull { it.traits.contains(JsonSerialName(name)) }?.index
                ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) json.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() == JsonToken.END_ARRAY) {
            next()
            return false
        }
        return true
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return json.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return json.intValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return Instant.fromEpochSeconds(json.text)
    }
}
