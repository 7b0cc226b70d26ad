/*
 * Records a call's outcome in fields: the last success value, only the code of an error, and
 * whether the call was not implemented.
 */
package channel;

import messaging.MethodResult;

public class ChannelResult implements MethodResult {
    public Object value;
    public String errorCode;
    public boolean notImplemented;

    public void success(Object value) {
        this.value = value;
    }

    public void error(String code, String message, Object details) {
        this.errorCode = code;
    }

    public void notImplemented() {
        this.notImplemented = true;
    }
}
