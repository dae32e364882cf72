/*
 * Lets a fragment's handleViewState be passed anywhere a plain state-consuming function is
 * expected.
 */
package ch.kpt.kptapp.features.message.newmessage

class ViewStateHandler(private val fragment: NewMessageFragment) : (NewMessageState) -> Unit {

    override fun invoke(p0: NewMessageState) {
        fragment.handleViewState(p0)
    }
}
