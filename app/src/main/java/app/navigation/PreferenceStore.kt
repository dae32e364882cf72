package app.navigation

/** Receives the loading flag set through FlagNavigator. */
interface PreferenceStore {
    fun setLoading(value: Boolean)
}
