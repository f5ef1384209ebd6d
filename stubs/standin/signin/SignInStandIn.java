// Stand-in for the sign-in screens that can't run here (see the class comment below).
package standin.signin;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.util.Date;

/**
 * Stand-in for the sign-in screens that can't run here: the Facebook SDK's own login screen
 * (FacebookActivity, which shows Facebook's web or app login) and Google's account picker. Each
 * answers the screen's request as the screen would after the user signed in: with a token for the
 * account that a test or the start command names, issued by the stand-in server of that service.
 */
public final class SignInStandIn {
    private static final long HOUR = 60 * 60 * 1000L;

    private SignInStandIn() {
    }

    /** FacebookActivity's result for its login request: the account's token with the asked permissions. */
    public static Intent facebook(Intent loginRequest, String token, String userId) {
        Bundle extras = loginRequest.getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        Date now = new Date();
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId,
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW,
                new Date(now.getTime() + 2 * HOUR), now, new Date(now.getTime() + 90 * 24 * HOUR));
        return new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.createTokenResult(request, accessToken));
    }

    /** The account picker's result: the Google account the user picked. */
    public static Intent googleAccount(String accountName) {
        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
    }
}
