/*
 * Ties one CallbackManager to both halves of the Facebook login. onCreate registers it with the
 * LoginManager singleton, and onDestroy removes it again. The activity-result contract that both
 * sign-in buttons launch uses the same manager, so its results reach the callback. A successful
 * login and a token that is still active both end in the same navigation to the live screen.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.live.LoginFbNavigation
import app.ui.binding.LiveLoginDialogBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import rd.LoginActionHandler

/**
 * Signs in to Facebook in the floating live sign-in dialog: the logo or the sign-in button start
 * the Facebook SDK's login (LoginManager), close leaves. Once signed in, or with a session saved
 * from before, the live screen opens.
 */
class LoginFbFragment : Fragment(), LoginActionHandler {

    /**
     * Created with the fragment and shared by the registered callback and the login contract;
     * onDestroy removes it from the LoginManager singleton.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private lateinit var login: ActivityResultLauncher<Collection<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = openLive()

            // A cancelled login leaves the dialog open and shows no message.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
            }
        })
        // The launcher's own lambda is empty because the contract hands each result to
        // callbackManager, which calls the callback above. Registering in onCreate keeps it before
        // the fragment starts, as the Activity Result API requires.
        login = registerForActivityResult(loginManager.createLogInActivityResultContract(callbackManager)) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LiveLoginDialogBinding.inflate(inflater).also {
        it.setHandler(this)
        it.logoIv.setImageResource(R.drawable.ic_live_facebook)
        it.titleTv.setText(R.string.live_fb_sign_in)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A session that is still valid skips the buttons and goes straight on.
        if (AccessToken.isCurrentAccessTokenActive()) openLive()
    }

    override fun onLogoClicked() = login.launch(PERMISSIONS)

    override fun onIconClicked() = login.launch(PERMISSIONS)

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    override fun onCloseClicked() = requireActivity().finish()

    private fun openLive() {
        findNavController().navigate(LoginFbNavigation.actionLoginFbToLive())
    }

    override fun onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroy()
    }

    private companion object {
        /** The profile, the pages the user manages, and live videos on the wall and the pages. */
        val PERMISSIONS = listOf("public_profile", "publish_video", "pages_show_list", "pages_manage_posts")
    }
}
