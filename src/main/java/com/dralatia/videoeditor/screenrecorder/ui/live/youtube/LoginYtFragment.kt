/*
 * Gets a token in one of three ways, and each ends in openLive. The first is the token
 * ytLoginUseCase already holds when the view appears. The second is one AccountManager gives for
 * the account name remembered in preferences. The third comes after the user picks a Google
 * account in the system chooser, and that name is saved first. This class never assigns its four
 * lateinit collaborators, so they must be set before the view is created.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.youtube

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.LiveLoginDialogBinding
import chat.YouTubeChatClient
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.PreferenceManager
import rd.LoginActionHandler
import youtubedata.YtLoginUseCase
import youtubedata.YtUserUseCase

/**
 * Signs in to YouTube in the floating live sign-in dialog: its logo or sign-in button let the user
 * pick a Google account, Android's AccountManager gives an OAuth token for the YouTube scope, which
 * is saved before the live screen opens; close leaves. A saved token skips straight to the live
 * screen.
 */
class LoginYtFragment : Fragment(), LoginActionHandler {

    lateinit var preferenceManager: PreferenceManager

    lateinit var youTubeChatClient: YouTubeChatClient

    lateinit var ytLoginUseCase: YtLoginUseCase

    lateinit var ytUserUseCase: YtUserUseCase

    /**
     * Registered as a field initializer, so it exists before the fragment is created. A cancelled
     * chooser, or one that returns no account name, changes nothing. Otherwise the name is saved
     * first, so later sign-ins reuse it without the chooser.
     */
    private val chooseAccount =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val name = result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            if (result.resultCode == Activity.RESULT_OK && name != null) {
                preferenceManager.putString(R.string.pref_yt_account_name, name)
                requestToken(name)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        f2bRecorderApp.getAppComponent().ytLiveComponentFactory().build().onLoginYt(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LiveLoginDialogBinding.inflate(inflater).also {
        it.setHandler(this)
        it.logoIv.setImageResource(R.drawable.ic_live_youtube)
        it.titleTv.setText(R.string.live_yt_sign_in)
    }.root

    override fun onLogoClicked() = signIn()

    override fun onIconClicked() = signIn()

    override fun onCloseClicked() = requireActivity().finish()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope, so the check and any navigation are cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val token = ytLoginUseCase(Unit)
            if (token.isNotEmpty()) openLive(token)
        }
    }

    /** Asks the account chosen before for a token, or lets the user choose a Google account. */
    private fun signIn() {
        val name = preferenceManager.getString(R.string.pref_yt_account_name, null)
        if (name != null) {
            requestToken(name)
        } else {
            // The chooser lists only Google accounts; every other argument is null, so no account
            // is preselected and the list is not narrowed further.
            chooseAccount.launch(
                AccountManager.newChooseAccountIntent(
                    null, null, arrayOf(GOOGLE_ACCOUNT_TYPE), null, null, null, null))
        }
    }

    private fun requestToken(accountName: String) {
        // Passing the activity lets AccountManager show the account's consent screen itself when
        // needed. With a null handler the callback runs on the main thread. future.result throws
        // if the request was cancelled or failed, and the catch below shows that as a toast. A
        // result without a token is ignored.
        AccountManager.get(requireContext()).getAuthToken(
            Account(accountName, GOOGLE_ACCOUNT_TYPE), YOUTUBE_SCOPE, null, requireActivity(),
            { future ->
                try {
                    val token = future.result.getString(AccountManager.KEY_AUTHTOKEN)
                    if (token != null) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            ytUserUseCase(token)
                            openLive(token)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                }
            },
            null)
    }

    /** Loads the user's name and picture for the live screen, then opens it. */
    private suspend fun openLive(token: String) {
        // The blocking profile fetch runs on the IO dispatcher. YtSettingsViewModel reads the user
        // through the same client's getUserInfo.
        withContext(Dispatchers.IO) { youTubeChatClient.fetchUserInfo(token) }
        findNavController().navigate(R.id.action_loginYtFragment_to_liveYtFragment)
    }

    private companion object {
        /**
         * The Android account type of Google accounts. The scope below carries the oauth2: prefix
         * that the Google authenticator takes as a token type.
         */
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
        const val YOUTUBE_SCOPE = "oauth2:https://www.googleapis.com/auth/youtube"
    }
}
