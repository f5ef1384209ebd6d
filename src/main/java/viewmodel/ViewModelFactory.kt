package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory which is used by the [ViewModelProvider] to create [ViewModel]s for a group of
 * [classes][Class] defined in the given [initializers].
 *
 * @see [ViewModelFactoryBuilder] for a builder which collects the initializers
 *
 * @param [initializers] descriptors containing Class for which the [ViewModel] will be created along with
 * a lambda which takes [CreationExtras] and produces an instance of requested ViewModel.
 */
public class ViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
    public fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Matching uses exact class equality, so subclasses never match. Every matching
        // initializer is invoked, and the last result is kept.
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(extras) as? ViewModel
            }
        }
        // With no matching initializer, viewModel stays null and this throws.
        @Suppress("UNCHECKED_CAST")
        return viewModel as? T
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * The extras-less overload, the one ViewModelProvider calls, creates with empty extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return create(modelClass, CreationExtras.EmptyCreationExtras)
    }
}
