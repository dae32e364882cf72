package fieldmarkers

/**
 * Marks a field of a parsed barcode document.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Field
