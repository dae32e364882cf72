package di;

/**
 * Marks a class whose single instance lives as long as its scope.
 */
public @interface Scoped {
}
