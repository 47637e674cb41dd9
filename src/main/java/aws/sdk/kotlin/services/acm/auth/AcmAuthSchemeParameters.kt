/*
 * Holds the operation name that auth scheme resolution keys on. Instances come from the companion
 * invoke block, whose Builder build step throws IllegalArgumentException when the name is missing.
 * copy and toBuilder seed a fresh Builder from an existing instance, and equality, hash and string
 * form all depend on operationName alone.
 */
package aws.sdk.kotlin.services.acm.auth

import kotlin.PublishedApi

public class AcmAuthSchemeParameters private constructor(builder: Builder) {
    public val operationName: String =
        requireNotNull(builder.operationName) { "operationName is a required auth scheme parameter" }

    public override fun toString(): String = "AcmAuthSchemeParameters(" +
            "operationName=$operationName)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcmAuthSchemeParameters) return false
        if (operationName != other.operationName) return false
        return true
    }

    public override fun hashCode(): Int = operationName.hashCode()

    public fun copy(block: AcmAuthSchemeParameters.Builder.() -> Unit = {}): AcmAuthSchemeParameters =
        Builder().apply {
            operationName = this@AcmAuthSchemeParameters.operationName
            block()
        }.build()

    public fun toBuilder(): AcmAuthSchemeParameters.Builder = Builder().apply {
        operationName = this@AcmAuthSchemeParameters.operationName
    }

    public companion object {
        public inline operator fun invoke(block: AcmAuthSchemeParameters.Builder.() -> Unit):
                AcmAuthSchemeParameters = Builder().apply(block).build()
    }

    public class Builder {
        public var operationName: String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal build from code that is
         * inlined outside the module.
         */
        @PublishedApi
        internal fun build(): AcmAuthSchemeParameters = AcmAuthSchemeParameters(this)
    }
}
