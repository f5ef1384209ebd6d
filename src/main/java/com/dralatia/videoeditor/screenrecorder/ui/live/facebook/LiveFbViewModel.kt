package com.dralatia.videoeditor.screenrecorder.ui.live.facebook

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.factories.CreateLiveVideoUseCase
import app.di.factories.FetchDestinationsUseCase
import app.di.factories.FetchUserProfileUseCase
import app.di.factories.GetSavedDestinationIdUseCase
import app.di.factories.GetSelectedDestinationUseCase
import app.di.factories.GetStoredValueUseCase
import app.di.factories.RemotePageLoader
import app.di.factories.SaveStringUseCase
import app.model.LiveUser
import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.engines.AzLive
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import live.LiveSettingsActions
import util.result.Event

/**
 * State of the Facebook live screen and its destinations dialog, shared by both through
 * LiveFbActivity: the live title, the signed-in user, the chosen destination and the list to
 * choose from. Starting a live creates the live video on Facebook and hands its ingest address to
 * AzLive.
 */
class LiveFbViewModel(
    private val fetchDestinations: FetchDestinationsUseCase,
    private val getSelectedDestination: GetSelectedDestinationUseCase,
    private val saveSelectedDestination: RemotePageLoader,
    private val getSavedEncodeParam: GetSavedDestinationIdUseCase,
    private val fetchUserProfile: FetchUserProfileUseCase,
    private val createLiveVideo: CreateLiveVideoUseCase,
    private val getTitle: GetStoredValueUseCase,
    private val saveTitle: SaveStringUseCase,
    private val azLive: AzLive,
    private val account: BubbleStateHolder
) : ViewModel(), LiveSettingsActions {

    // Main-thread scope of this view model, cancelled in onCleared.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val titleData = MutableLiveData<String>()
    private val loadingData = MutableLiveData(false)
    private val userData = MutableLiveData<LiveUser>()
    private val destinationData = MutableLiveData<FBLiveDestination>()
    private val destinationsData = MutableLiveData<List<FBLiveDestination>>()
    private val navigateData = MutableLiveData<Event<Unit>>()
    private val closeData = MutableLiveData<Event<Unit>>()
    private val backData = MutableLiveData<Event<Unit>>()
    private val infoData = MutableLiveData<Event<Unit>>()
    private val statusData = MutableLiveData<Event<Unit>>()
    private val errorData = MutableLiveData<Event<String>>()

    /** The live title last used, shown in the title input. */
    val title: LiveData<String> get() = titleData

    val loading: LiveData<Boolean> get() = loadingData

    val user: LiveData<LiveUser> get() = userData

    val destination: LiveData<FBLiveDestination> get() = destinationData

    /** Null until chooseDestination has loaded them. */
    val destinations: LiveData<List<FBLiveDestination>> get() = destinationsData

    /** Fires when the destinations are loaded and the picker should open. */
    val navigateEvent: LiveData<Event<Unit>> get() = navigateData

    /** Fires for the back button, the info icon and the status text of the live screen. */
    val backEvent: LiveData<Event<Unit>> get() = backData
    val infoEvent: LiveData<Event<Unit>> get() = infoData
    val statusEvent: LiveData<Event<Unit>> get() = statusData

    /** Fires with the message of a step that failed, such as an error of the Graph API. */
    val error: LiveData<Event<String>> get() = errorData

    init {
        launchStep {
            titleData.value = getTitle(Unit)
            destinationData.value = getSelectedDestination(Unit)
            if (account.getAccessToken().isNotEmpty()) userData.value = fetchUserProfile(Unit)
        }
    }

    fun destinations(): LiveData<List<FBLiveDestination>> = destinationsData

    fun selectedDestination(): LiveData<FBLiveDestination> = destinationData

    /** Fires when the destinations dialog should close. */
    fun closeEvent(): LiveData<Event<Unit>> = closeData

    /** Loads the destinations of the account and then asks for the picker. */
    fun chooseDestination() {
        launchStep {
            val list = fetchDestinations(Unit)
            destinationsData.value = list
            // The picker marks the current choice, so the first destination stands in until the
            // user picks one.
            if (destinationData.value == null && list.isNotEmpty()) destinationData.value = list[0]
            navigateData.value = Event(Unit)
        }
    }

    fun selectDestination(destination: FBLiveDestination) {
        destinationData.value = destination
        scope.launch { saveSelectedDestination(destination) }
    }

    fun onIconClick() {
        closeData.value = Event(Unit)
    }

    /**
     * Starts the live on the chosen destination with the given text as its title: stores the
     * title, creates the live video and gives its ingest address to AzLive.
     */
    fun setStreamToken(streamTitle: String) {
        val target = destinationData.value
        if (target == null) {
            chooseDestination()
            return
        }
        launchStep {
            saveTitle(streamTitle)
            titleData.value = streamTitle
            val liveVideo = createLiveVideo(target to streamTitle)
            azLive.startLive(liveVideo.getString("secure_stream_url"), getSavedEncodeParam(Unit))
        }
    }

    override fun onInfoClick() {
        infoData.value = Event(Unit)
    }

    override fun onBackClick() {
        backData.value = Event(Unit)
    }

    override fun onStatusClick() {
        statusData.value = Event(Unit)
    }

    // The Facebook screen has no save, cancel or link buttons; those are the YouTube screen's.
    override fun save() {}

    override fun cancel() {}

    override fun openLink() {}

    override fun onCleared() {
        scope.cancel()
    }

    /** Runs block with the loading flag on; a failure is logged, told to the screen and ends the step. */
    private fun launchStep(block: suspend () -> Unit) {
        scope.launch {
            loadingData.value = true
            try {
                block()
            } catch (e: Exception) {
                Log.e(TAG, "Facebook live step failed", e)
                errorData.value = Event(e.message ?: e.toString())
            } finally {
                loadingData.value = false
            }
        }
    }

    private companion object {
        const val TAG = "LiveFbViewModel"
    }
}
