// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.collections): typed attribute maps.
package aws.smithy.kotlin.runtime.collections

data class AttributeKey<T : Any>(val name: String)

interface Attributes {
    fun <T : Any> getOrNull(key: AttributeKey<T>): T?
}

interface MutableAttributes : Attributes {
    operator fun <T : Any> set(key: AttributeKey<T>, value: T)
}

private class MapAttributes : MutableAttributes {
    private val map = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(key: AttributeKey<T>): T? = map[key] as T?
    override fun <T : Any> set(key: AttributeKey<T>, value: T) { map[key] = value }
}

fun mutableAttributes(): MutableAttributes = MapAttributes()

fun emptyAttributes(): Attributes = MapAttributes()

operator fun <T : Any> Attributes.get(key: AttributeKey<T>): T =
    getOrNull(key) ?: throw IllegalStateException("No instance for attribute ${key.name}")

class AttributesBuilder {
    val attributes: MutableAttributes = mutableAttributes()
    infix fun <T : Any> AttributeKey<T>.to(value: T) { attributes[this] = value }
}

fun attributesOf(block: AttributesBuilder.() -> Unit): Attributes = AttributesBuilder().apply(block).attributes
