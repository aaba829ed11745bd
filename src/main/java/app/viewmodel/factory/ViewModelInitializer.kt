package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * One entry of InitializerViewModelFactory (missing from the first commit, written from it): the
 * view-model class and the function that builds it from the creation extras.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
