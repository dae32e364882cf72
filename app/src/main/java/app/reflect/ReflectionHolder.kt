/*
 * Exposes the Metadata class and a shared lock object statically.
 */
package app.reflect

internal object ReflectionHolder {
    @JvmStatic
    val metadataClass: Class<Metadata> = Metadata::class.java

    @JvmStatic
    val lock = Any()
}
