/*
 * Extensions and helpers that copy primitive arrays or varargs into NIO buffers from
 * BufferAllocator and return them ready for reading.
 */
package app.util.buffers

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer
import allocation.BufferAllocator

fun ByteArray.toByteBuffer(): ByteBuffer =
    BufferAllocator.allocateByteBuffer(size)
        .also {
            it.put(this)
            // flip sets the limit to the written count and the position to zero, so readers see
            // exactly the copied elements; without it the buffer would appear empty.
            it.flip()
        }

fun FloatArray.toFloatBuffer(): FloatBuffer =
    BufferAllocator.allocateFloatBuffer(size)
        .also {
            it.put(this)
            it.flip()
        }

fun IntArray.toIntBuffer(): IntBuffer =
    BufferAllocator.allocateIntBuffer(size)
        .also {
            it.put(this)
            it.flip()
        }

fun ShortArray.toShortBuffer(): ShortBuffer =
    BufferAllocator.allocateShortBuffer(size)
        .also {
            it.put(this)
            it.flip()
        }

@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int): ByteBuffer =
    BufferAllocator.allocateByteBuffer(size)

/**
 * The varargs are copied into a fresh array, then into a buffer sized to the element count, so no
 * elements yields an empty buffer.
 */
fun byteBufferOf(vararg elements: Byte): ByteBuffer =
    elements.copyOf().toByteBuffer()

@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int): FloatBuffer =
    BufferAllocator.allocateFloatBuffer(size)

fun floatBufferOf(vararg elements: Float): FloatBuffer =
    elements.copyOf().toFloatBuffer()

fun intBufferOf(vararg elements: Int): IntBuffer =
    elements.copyOf().toIntBuffer()

fun shortBufferOf(vararg elements: Short): ShortBuffer =
    elements.copyOf().toShortBuffer()
