/*
 * upload picks a url through url(), serializes the events with this tracker's stored sequence
 * number and POSTs them. Only when the POST succeeds does it save the new sequence, record the
 * upload time and return the sent ids through idsToDelete. The provider that gave the url is kept
 * in urlProvider, so markSuccess and markError report the outcome to that provider.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a tracker's events as newline-delimited JSON (at most 101 per request) by POST to the
 * first url its url providers give, in their order. The sequence number goes on across uploads.
 */
public class HttpTrackerTransport implements ITrackerTransport {

    @NonNull
    private static final Logger LOGGER = Logger.create("HttpTrackerTransport");
    @NonNull
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    /**
     * Prefix of the storage key; the tracker key is appended to it, so each tracker keeps its own
     * sequence.
     */
    @NonNull
    static final String KEY_SEQ = "ucr:seq:";

    @NonNull
    private final String trackerKey;
    @NonNull
    private final OkHttpClient client;
    @NonNull
    private final EventsSerializer serializer;
    @NonNull
    private final List<BaseUrlProvider> urlProviders;
    @NonNull
    private final KeyValueStorage storage;
    @NonNull
    private final IStorageProvider storageProvider;
    @Nullable
    private BaseUrlProvider urlProvider;

    public HttpTrackerTransport(@NonNull String trackerKey,
                                @NonNull OkHttpClient client,
                                @NonNull EventsSerializer serializer,
                                @NonNull List<BaseUrlProvider> urlProviders,
                                @NonNull KeyValueStorage storage,
                                @NonNull IStorageProvider storageProvider) {
        this.trackerKey = trackerKey;
        this.client = client;
        this.serializer = serializer;
        this.urlProviders = urlProviders;
        this.storage = storage;
        this.storageProvider = storageProvider;
    }

    @Nullable
    private String url() {
        // Providers are asked in list order; the first url that is neither null nor empty wins and
        // is remembered along with its provider.
        for (BaseUrlProvider provider : urlProviders) {
            String url = provider.provide();
            if (url != null && !url.isEmpty()) {
                urlProvider = provider;
                return url;
            }
        }
        return null;
    }

    @Override
    public boolean upload(@NonNull List<String> idsToDelete, @NonNull List<JsonEvent> events) {
        // Empty input returns false before any url lookup or request.
        if (events.isEmpty()) {
            return false;
        }
        String url = url();
        if (url == null) {
            LOGGER.debug("No url for tracker %s", trackerKey);
            return false;
        }
        // Stored as a long but used as an int; it is 0 before the first successful upload.
        int seq = (int) storage.getLong(KEY_SEQ + trackerKey, 0L);
        List<String> ids = new ArrayList<>();
        // ids collects the events the serializer wrote; they reach idsToDelete only after the POST
        // succeeds.
        EventsSerializer.SerializeResult result = serializer.serialize(seq, events, ids);
        Request request = new Request.Builder().url(url).post(RequestBody.create(result.getData(), TEXT)).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx reply is turned into an exception so it takes the same path as a network
            // failure: the provider is told of the error, upload returns false and nothing is
            // committed.
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            markSuccess(url);
        } catch (Throwable e) {
            LOGGER.error(e, "Upload of %s failed", trackerKey);
            markError(url, e);
            return false;
        }
        // Changes are committed only here, so a failed upload leaves both the sequence and
        // idsToDelete untouched.
        storage.edit().putLong(KEY_SEQ + trackerKey, result.getSeq()).apply();
        storageProvider.updateLastUploadTime(System.currentTimeMillis());
        idsToDelete.addAll(ids);
        return true;
    }

    private void markSuccess(@NonNull String url) {
        BaseUrlProvider provider = urlProvider;
        if (provider != null) {
            provider.onUrlSuccess(url);
        }
    }

    private void markError(@NonNull String url, @NonNull Throwable e) {
        BaseUrlProvider provider = urlProvider;
        if (provider != null) {
            provider.onUrlError(url, e);
        }
    }
}
