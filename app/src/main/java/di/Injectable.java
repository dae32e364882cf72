package di;

/**
 * Marks the constructor the injector calls.
 */
public @interface Injectable {
}
