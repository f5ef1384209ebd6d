package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder for [ViewModelFactory].
 *
 * @see [ViewModelFactory] for a version of the factory which works in Java as well.
 */
public class ViewModelFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Add viewModel initializer to the [ViewModelFactory]
     *
     * @param clazz the viewModel class for which [initializer] generates instances.
     * @param initializer lambda which take [CreationExtras] and return an instance of viewModel.
     */
    public fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Adding the same class twice keeps both entries, and the factory then returns the later
        // one's instance.
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    public fun build(): ViewModelProvider.Factory {
        // The list is copied into an array, so initializers added after build never reach the
        // returned factory.
        return ViewModelFactory(initializers = initializers.toTypedArray())
    }
}
