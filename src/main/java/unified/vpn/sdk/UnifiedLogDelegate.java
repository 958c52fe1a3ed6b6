package unified.vpn.sdk;

/**
 * A LogDelegate with a minimum priority (android.util.Log levels) below which lines are dropped.
 */
public interface UnifiedLogDelegate extends LogDelegate {

    void setLogLevel(int level);
}
