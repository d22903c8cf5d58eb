/*
 * Operations to hide loading, show a titled message, and show, close or clear.
 */
package rosetta;

public interface SessionView2 {
    void hideLoading();
    void showMessage(String title, String message);
    void show();
    void close();
    void clear();
}
