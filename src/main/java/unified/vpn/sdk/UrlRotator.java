package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the backend address for the next request from the client's URL list. A URL that could not
 * be reached gives its turn to the next one; the first URL is used again after the last.
 */
public class UrlRotator {

    @NonNull
    private final List<String> urls;
    private int current;

    public UrlRotator(@NonNull List<String> urls) {
        if (urls.isEmpty()) {
            throw new IllegalArgumentException("ClientInfo has no backend url");
        }
        this.urls = new ArrayList<>(urls);
    }

    @NonNull
    public synchronized String provide() {
        return urls.get(current);
    }

    public synchronized void success(@NonNull String url) {
        int index = urls.indexOf(url);
        if (index >= 0) {
            current = index;
        }
    }

    public synchronized void failure(@NonNull String url) {
        // Only the URL still in use moves the rotation, so late failures of an older one don't.
        if (url.equals(urls.get(current))) {
            current = (current + 1) % urls.size();
        }
    }

    public int size() {
        return urls.size();
    }
}
