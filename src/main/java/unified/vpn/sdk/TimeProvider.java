package unified.vpn.sdk;

/**
 * The current time in milliseconds; replaceable where time must be controlled.
 */
public interface TimeProvider {

    TimeProvider DEFAULT = System::currentTimeMillis;

    long provide();
}
