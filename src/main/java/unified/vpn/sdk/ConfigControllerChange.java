/*
 * Callback fired when the observed configuration content changes; it takes no arguments.
 */
package unified.vpn.sdk;

public interface ConfigControllerChange {

    void onChanged();

}
