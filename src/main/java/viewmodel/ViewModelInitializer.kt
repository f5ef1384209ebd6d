package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Descriptor needed to initialize a ViewModel.
 *
 * @see [ViewModelFactory]
 *
 * @param [viewModelClass] class for which [initializer] is called
 * @param [initializer] lambda which takes [CreationExtras] as parameter and returns an instance of [viewModelClass].
 */

class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T,
)
