package ch.kpt.kptapp.features.profile.overview

/** Callback that does nothing. */
internal object EmptyAction : () -> Unit {
    /**
     * The expression body returns Unit, matching the () -> Unit function type.
     */
    override operator fun invoke() = Unit
}
