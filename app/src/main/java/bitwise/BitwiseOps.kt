/*
 * Adds infix and, or and xor, and an inv function, for Byte and Short. Each widens the operands to
 * Int, applies the Int operation, then narrows back, keeping only the low 8 or 16 bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bitwise

import kotlin.internal.InlineOnly

@SinceKotlin("1.1") @InlineOnly inline infix fun Byte.and(other: Byte): Byte = toInt().and(other.toInt()).toByte()
@SinceKotlin("1.1") @InlineOnly inline infix fun Short.and(other: Short): Short = toInt().and(other.toInt()).toShort()
/**
 * For example, Byte 0x0F widens to Int 15, inverts to -16, and narrows back to Byte -16, which is
 * 0xF0.
 */
@SinceKotlin("1.1") @InlineOnly inline fun Byte.inv(): Byte = toInt().inv().toByte()
@SinceKotlin("1.1") @InlineOnly inline fun Short.inv(): Short = toInt().inv().toShort()
@SinceKotlin("1.1") @InlineOnly inline infix fun Byte.or(other: Byte): Byte = toInt().or(other.toInt()).toByte()
@SinceKotlin("1.1") @InlineOnly inline infix fun Short.or(other: Short): Short = toInt().or(other.toInt()).toShort()
@SinceKotlin("1.1") @InlineOnly inline infix fun Byte.xor(other: Byte): Byte = toInt().xor(other.toInt()).toByte()
@SinceKotlin("1.1") @InlineOnly inline infix fun Short.xor(other: Short): Short = toInt().xor(other.toInt()).toShort()
