package ch.kpt.kptapp.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class AppViewModelFactory(private val creators: Map<Class<out ViewModel>,
                @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Here we obtain the provider
        // either by checking the direct type
        // or
        // by taking the first registered class
        // that the requested class is assignable from
        val creator = creators[modelClass]
                ?: creators.entries.firstOrNull {
                    // Matches a registered subclass of the requested type; if several match, the
                    // map's iteration order decides which one wins.
                    modelClass.isAssignableFrom(it.key)
                }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")

        // Now we create the view model through its provider
        try {
            // The cast is unchecked, so a provider returning the wrong type fails only later,
            // where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
