/*
 * Static setters that write four collaborators straight onto the fields of an already-built
 * LoginYtFragment: preferences, chat client, login use case and user use case. Each method assigns
 * one field and returns nothing, so a field stays unset until its method is called.
 */
package youtubeui;

import chat.YouTubeChatClient;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;
import preferences.PreferenceManager;
import youtubedata.YtLoginUseCase;
import youtubedata.YtUserUseCase;

/**
 * Sets LoginYtFragment's member fields after construction.
 */
public final class LoginYtFragmentInjector {
    /**
     * Assigns the field directly from another package, so the field must be public. A second call
     * replaces the earlier value.
     */
    public static void injectPreferenceManager(LoginYtFragment instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectYouTubeChatClient(LoginYtFragment instance, YouTubeChatClient youTubeChatClient) {
        instance.youTubeChatClient = youTubeChatClient;
    }

    public static void injectYtLoginUseCase(LoginYtFragment instance, YtLoginUseCase ytLoginUseCase) {
        instance.ytLoginUseCase = ytLoginUseCase;
    }

    public static void injectYtUserUseCase(LoginYtFragment instance, YtUserUseCase ytUserUseCase) {
        instance.ytUserUseCase = ytUserUseCase;
    }
}
