package rd;

/**
 * Receives the clicks of the floating live-login dialog (dialog_float_live_login).
 */
public interface LoginActionHandler {
    void onCloseClicked();

    void onLogoClicked();

    void onIconClicked();
}
