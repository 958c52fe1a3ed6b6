/*
 * A bare IOException subtype with only the default constructor, so callers can tell it apart by
 * type alone.
 */
package unified.vpn.sdk;

import java.io.IOException;

public class DownloadException extends IOException {
}
