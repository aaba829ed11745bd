/*
 * Creates a view model by finding the initializer whose class exactly matches the requested class
 * and running it on the given extras.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null

        // There is no break, so if several initializers match, the last one wins; if none matches,
        // or the result is not a ViewModel, requireNotNull throws IllegalArgumentException.
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }

        requireNotNull(viewModel) { "No initializer set for given class ${modelClass.name}" }

        return viewModel as T
    }
}
