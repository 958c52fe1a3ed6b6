/*
 * Kotlin-style helpers over Guava's Optional, all built on the value property, which gives the
 * held object for a present optional and null otherwise. Each helper reads value once, then either
 * acts on the object or returns absent, so an absent input never calls the passed lambda.
 */
package com.google.common.base

public fun <T> Optional<T>.asIterable(): Iterable<T> {
    return listOfNotNull(value)
}

public fun <T : Any> T?.asOptional(): Optional<T> {
    return Optional.fromNullable(this)
}

public fun <T> Optional<T>.filter(predicate: (T) -> Boolean): Optional<T> {
    this.value?.let<T, Unit> {
        if (predicate.invoke(it)) {
            // Returns the same instance when the predicate holds instead of wrapping the object
            // again.
            return this
        }
    }
    return Optional.absent()
}

public fun <T, U> Optional<T>.flatMap(mapper: (T) -> Optional<U>): Optional<U> {
    val obj = this.value
    return if (obj != null) {
        mapper.invoke(obj)
    } else {
        Optional.absent()
    }
}

// Only a present optional holds a value.
public val <T> Optional<T>.value: T?
    get() = if (this is Present<*>) (this as Optional<T>).get() else null

public fun <T> Optional<T>.ifPresent(consumer: (T) -> Unit) {
    this.value?.let { consumer.invoke(it) }
}

public fun <T, U> Optional<T>.map(mapper: (T) -> U): Optional<U> {
    val obj = this.value
    return if (obj != null) {
        // Optional.of rejects null, so a mapper that returns null throws here.
        Optional.of(mapper.invoke(obj))
    } else {
        Optional.absent()
    }
}

public inline fun <T> Optional<T>.orElse(other: () -> T): T {
    val orNull = value
    return orNull ?: other()
}
