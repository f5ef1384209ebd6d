/*
 * Supplies the saved destination id from PreferenceStore to StoredValueLoadUseCase through
 * loadValue; the Moshi instance and dispatcher are passed on to that base.
 */
package app.di.factories

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore
import storage.StoredValueLoadUseCase

class GetSavedDestinationIdUseCase (
    private val preferenceStorage: PreferenceStore,
    moshi: Moshi,
    dispatcher: CoroutineDispatcher
)
    :StoredValueLoadUseCase(moshi, dispatcher){
    override fun loadValue(): String {
        return preferenceStorage.getSavedDestinationId()
    }

}
