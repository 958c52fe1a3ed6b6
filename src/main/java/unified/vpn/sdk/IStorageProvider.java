package unified.vpn.sdk;

/**
 * Remembers when a tracker last uploaded its events.
 */
public interface IStorageProvider {

    long getLastUploadTime();

    void updateLastUploadTime(long time);
}
