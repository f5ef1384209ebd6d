package app.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * A source for retrieving Firebase installation information.
 */
public interface InstallationSource {

  /**
   * Retrieves the ID of the current Firebase installation.
   *
   * @return A task that will produce the current installation ID.
   */
  Task<String> getId();

  /**
   * Retrieves an authentication token for the current Firebase installation.
   *
   * @param forceRefresh forces a refresh for the authentication token.
   * @return A task that will produce the token.
   */
  Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
