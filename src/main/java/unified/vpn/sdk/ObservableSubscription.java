package unified.vpn.sdk;

/**
 * Stops a listening started by listen/addListener.
 */
public interface ObservableSubscription {

    void cancel();
}
