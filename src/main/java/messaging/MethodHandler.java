/*
 * Receives a named call and answers it through the given MethodResult.
 */
package messaging;

public interface MethodHandler {
    void onMethodCall(MethodInvocation call, MethodResult result);
}
