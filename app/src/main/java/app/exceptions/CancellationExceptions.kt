/*
 * Builds CancellationExceptions that carry a given cause, and provides an empty no-op function.
 */
package app.exceptions

import java.util.concurrent.CancellationException

public fun createCancellationException(message: String?, cause: Throwable?): CancellationException =
	CancellationException(message).also { it.initCause(cause) }

/**
 * The message is the cause's toString(); a null cause gives a null message.
 */
public fun createCancellationExceptionFrom(cause: Throwable?): CancellationException =
	createCancellationException(cause?.toString(), cause)

public fun noOp() {}
