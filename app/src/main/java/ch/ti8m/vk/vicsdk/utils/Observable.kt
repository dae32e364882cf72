/*
 * Wraps a single value as a Kotlin property delegate: reading the delegated property returns the
 * held value, and assigning to it replaces that value.
 */
package ch.ti8m.vk.vicsdk.utils

import kotlin.reflect.KProperty

class Observable<T>(private var underlying: T) {

    operator fun getValue(thisRef: Any, prop: KProperty<*>): T = underlying

    operator fun setValue(thisRef: Any, prop: KProperty<*>, value: T) {
        underlying = value
    }

    fun addObserver(onChange: (T, T) -> Unit) {}

    fun removeObserver(onChange: (T, T) -> Unit) {}
}
