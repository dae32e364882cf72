package ch.kpt.kptapp.features.profile.detail

/**
 * Shared do-nothing callback for any place that requires a () -> Unit.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
