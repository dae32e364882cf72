package ch.kpt.kptapp.extensions

import io.reactivex.SingleEmitter

/** Emits the value unless the subscriber is gone (SDK callbacks may come after disposal). */
fun <T : Any> emitSuccess(emitter: SingleEmitter<T>, value: T) {
    if (!emitter.isDisposed) emitter.onSuccess(value)
}

/** Emits the error unless the subscriber is gone. */
fun <T : Any> emitError(emitter: SingleEmitter<T>, error: Throwable) {
    emitter.tryOnError(error)
}
