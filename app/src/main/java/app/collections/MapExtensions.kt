/*
 * Casts away the out-projection so the platform's getOrDefault and two-argument remove can be
 * called; suppressions permit the internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    // A key present with a null value returns null, not defaultValue.
    return (this as Map<K, V>).getOrDefault(key, defaultValue)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
inline fun <K, V> MutableMap<out K, V>.removeEntry(key: K, value: V): Boolean {
    // delegates to the platform's Map.remove(key, value)
    return (this as MutableMap<K, V>).remove(key, value)
}
