/*
 * A method name with optional arguments; argument returns null both for a missing key and when
 * there are no arguments at all.
 */
package messaging;

import java.util.Map;

public final class MethodInvocation {
    public final String method;
    public final Map arguments;

    public MethodInvocation(String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        return this.arguments == null ? null : this.arguments.get(key);
    }
}
