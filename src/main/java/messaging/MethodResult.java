/*
 * Marker type for call answers; the handlers here cast it to ChannelResult to reply.
 */
package messaging;

public interface MethodResult {
}
