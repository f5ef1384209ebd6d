/*
 * Returns navigation directions with no arguments for the R.id action from the Facebook login
 * fragment to the live Facebook fragment.
 */
package app.live;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralatia.videoeditor.screenrecorder.R;

public class LoginFbNavigation {
  public static NavDirections actionLoginFbToLive() {
    return new ActionOnlyNavDirections(R.id.action_loginFbFragment_to_liveFacebookFragment);
  }
}
