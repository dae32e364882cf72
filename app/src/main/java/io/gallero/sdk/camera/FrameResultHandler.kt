package io.gallero.sdk.camera

/**
 * Processes the result of the camera frame analysis.
 */
interface FrameResultHandler<D, E> {

    /**
     * Receives either a Success carrying D or a Failure carrying E.
     */
    fun handle(result: Result2<D, E>): Boolean
}
