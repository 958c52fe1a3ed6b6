/*
 * Holds two delays, an initial one and a test one, in seconds by their names; the fields are
 * public and final, so the getters only mirror them.
 */
package unified.vpn.sdk;

public class ProbeConfig {
    public final long initialSecondsDelay;
    public final long testSecondsDelay;

    public ProbeConfig(long initialSecondsDelay, long testSecondsDelay) {
        this.initialSecondsDelay = initialSecondsDelay;
        this.testSecondsDelay = testSecondsDelay;
    }

    public long getInitialSecondsDelay() {
        return initialSecondsDelay;
    }

    public long getTestSecondsDelay() {
        return testSecondsDelay;
    }
}
