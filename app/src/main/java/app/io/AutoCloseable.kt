@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.internal.InlineOnly

/**
 * The public inline use calls this, so it must be PublishedApi to be reachable from inlined code.
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no earlier failure, an exception from close propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The block's exception stays the one thrown; the close failure is attached to it.
            cause.addSuppressed(closeException)
        }
}

/**
 * Executes the given [block] function on this resource and then closes it down correctly whether an exception
 * is thrown or not.
 */
@SinceKotlin("1.2")
@InlineOnly
@OptIn(ExperimentalContracts::class)
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    // Lets the compiler treat block as run exactly once, so vals can be assigned inside it.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Recorded so the finally step knows to suppress close errors.
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
