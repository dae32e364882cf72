/*
 * Sizes passed to the typed variants count elements, not bytes: allocateFloatBuffer(10) and
 * allocateIntBuffer(10) reserve 40 bytes, allocateShortBuffer(10) reserves 20, each as a view over
 * a direct native-order byte buffer.
 */
package allocation

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

/** Allocates direct buffers in native byte order. */
object BufferAllocator {
    fun allocateByteBuffer(size: Int): ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())

    fun allocateFloatBuffer(size: Int): FloatBuffer = allocateByteBuffer(size * 4).asFloatBuffer()

    fun allocateIntBuffer(size: Int): IntBuffer = allocateByteBuffer(size * 4).asIntBuffer()

    fun allocateShortBuffer(size: Int): ShortBuffer = allocateByteBuffer(size * 2).asShortBuffer()
}
