package live;

/**
 * Clicks on the live screens that the bindings hand to their view model: the Facebook screen
 * sends info, back and status clicks; the YouTube screen sends save, cancel and open-link clicks.
 */
public interface LiveSettingsActions {
    void onInfoClick();

    void onBackClick();

    void onStatusClick();

    void save();

    void cancel();

    void openLink();
}
