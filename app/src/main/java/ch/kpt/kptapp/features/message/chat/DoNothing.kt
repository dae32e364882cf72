/*
 * No-op callback for slots that expect a () -> Unit.
 */
package ch.kpt.kptapp.features.message.chat

internal class DoNothing : () -> Unit {
    override fun invoke() = Unit
}
