package io.gallero.sdk.camera

/**
 * A generic container which holds [value] on success ([Success]), or [error] on failure ([Failure]).
 *
 */
sealed class Result2<out T, out E> {

    /**
     * Nothing as the error type lets this stand in for any Result2<T, E>.
     */
    class Success<out T>(val value: T) : Result2<T, Nothing>()

    class Failure<out E>(val error: E) : Result2<Nothing, E>()
}
