/*
 * Receives the decoded reply to a sent key event.
 */
package messaging;

public interface ReplyHandler {
    void reportKeyEventHandled(Object reply);
}
