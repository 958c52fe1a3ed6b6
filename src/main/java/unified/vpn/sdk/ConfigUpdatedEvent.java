package unified.vpn.sdk;

/**
 * The SDK's internal config (tracker delegate) changed; listeners reload it.
 */
public class ConfigUpdatedEvent {
}
