package callback

/** A navigation or action callback handed into a view model; returns the result of the action. */
typealias Callback<T> = () -> T
