package payload;

/**
 * Stand-in for an ad SDK's event payload, reached only from DispatchRunnable's SDK branch (kind 7):
 * it serializes to an empty body.
 */
public class EventPayload {
    public String serialize() {
        return "";
    }
}
