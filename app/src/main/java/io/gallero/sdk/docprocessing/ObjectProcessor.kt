/*
 * Single operation on one object of type T; process may throw IOException.
 */
package io.gallero.sdk.docprocessing

import java.io.IOException

interface ObjectProcessor<T> {
    @Throws(IOException::class)
    fun process(objectToProcess: T)
}
