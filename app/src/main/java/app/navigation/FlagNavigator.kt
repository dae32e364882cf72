package app.navigation

import javax.inject.Inject

/** Act as implementation of functionality controlling loading flags */
class FlagNavigator @Inject constructor(private val navigator: ForwardingNavigator2) {

    /**
     * Set loading to true or false
     */
    fun setLoading(value: Boolean) {
        navigator.finishWithResult(value)
    }
}
