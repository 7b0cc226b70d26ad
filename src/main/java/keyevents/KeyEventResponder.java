/*
 * Stores the last handled flag, which stays null until onHandled is first called.
 */
package keyevents;

public class KeyEventResponder {
    public Boolean handled;

    public void onHandled(boolean handled) {
        this.handled = handled;
    }
}
