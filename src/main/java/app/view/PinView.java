/*
 * Contract for a PIN screen: finish, string lookup by resource id, loading state, and error or
 * message display.
 */
package app.view;

public interface PinView {
    void finish();

    String getString(int resId);

    void hideLoading();

    void setLoading(boolean loading);

    void showError(String str);

    void showErrorMessageId(Integer num);

    void showMessage(String str);
}
