/*
 * Plugs PreferenceStore.saveDestination into StoredValueSaveUseCase as its saveValue step, handing
 * Moshi and the dispatcher on to that base.
 */
package app.di.factories

import kotlinx.coroutines.CoroutineDispatcher
import storage.StoredValueSaveUseCase
import settings.PreferenceStore
import com.squareup.moshi.Moshi

class SaveDestinationUseCase(
    private val preferenceStorage: PreferenceStore,
    moshi: Moshi,
    dispatcher: CoroutineDispatcher
)
    : StoredValueSaveUseCase(moshi, dispatcher) {
override fun saveValue(str:String){
    preferenceStorage.saveDestination(str)
}

}
