package unified.vpn.sdk;

/**
 * The notification config or what it shows changed; the notification service redraws.
 */
public class NotificationUpdateEvent {
}
