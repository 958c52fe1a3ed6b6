/*
 * gotRemote() compares the url the remote config gives for this handler's key with the url
 * recorded at the last download, and downloads again, with retries, when the two differ or the
 * stored file is gone. After a successful download, the path and the url are stored together and a
 * NotificationUpdateEvent is posted. Storage keys join the carrier id and the file key, so
 * handlers for different carriers or keys do not overwrite each other.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import bolts.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Keeps one remote file of a carrier (e.g. "cnl") up to date: when the remote config names a new
 * url for its key, the file is downloaded and its path stored under the carrier and key.
 */
public class RemoteFileHandler {

    @NonNull
    private static final Logger LOGGER = Logger.create("RemoteFileHandler");
    @NonNull
    static final String KEY_PATH = "remote_file:path:";
    @NonNull
    static final String KEY_URL = "remote_file:url:";

    @NonNull
    private final String carrierId;
    @NonNull
    private final String fileKey;
    @NonNull
    private final KeyValueStorage storage;
    @NonNull
    private final FileDownloader downloader;
    @NonNull
    private final RetryService retryService;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final Executor executor;

    public RemoteFileHandler(@NonNull String carrierId,
                             @NonNull String fileKey,
                             @NonNull KeyValueStorage storage,
                             @NonNull FileDownloader downloader,
                             @NonNull RetryService retryService,
                             @NonNull EventBus eventBus,
                             @NonNull Executor executor) {
        this.carrierId = carrierId;
        this.fileKey = fileKey;
        this.storage = storage;
        this.downloader = downloader;
        this.retryService = retryService;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    /**
     * The stored file of this carrier and key, or null when none was downloaded.
     */
    @Nullable
    File storedFile() {
        // An empty stored path means nothing was downloaded. This method does not check whether
        // the file exists.
        String path = storage.getString(KEY_PATH + storageKey(), "");
        return path.isEmpty() ? null : new File(path);
    }

    @NonNull
    private String storageKey() {
        return carrierId + ":" + fileKey;
    }

    @NonNull
    public Task<Void> gotRemote(@NonNull RemoteConfigLoader.FilesObject files,
                                @NonNull PartnerApiCredentials credentials) {
        String url = files.getUrl(fileKey);
        File stored = storedFile();
        // With no url, nothing is done. The same url with its file still on disk also skips the
        // download, but an unchanged url whose file was deleted downloads again.
        if (url == null || url.isEmpty()
                || (url.equals(storage.getString(KEY_URL + storageKey(), "")) && stored != null && stored.exists())) {
            return Task.forResult(null);
        }
        // The first try counts as attempt 1. Storing and posting run on the given executor only
        // after a successful download, so a failure leaves the old path and url in place.
        return download(url, 1).onSuccess(task -> {
            File file = task.getResult();
            storage.edit()
                    .putString(KEY_PATH + storageKey(), file.getAbsolutePath())
                    .putString(KEY_URL + storageKey(), url)
                    .apply();
            LOGGER.debug("Stored %s of %s", fileKey, carrierId);
            eventBus.post(new NotificationUpdateEvent());
            return null;
        }, executor);
    }

    @NonNull
    private Task<File> download(@NonNull String url, int attempt) {
        return downloader.downloadToFile(url).continueWithTask(task -> {
            Exception error = task.getError();
            if (error != null && retryService.shouldRetry(attempt, error)) {
                // The returned task completes only when the chained attempt does and takes its
                // result or error, so the caller sees one outcome however many attempts run.
                TaskCompletionSource<File> retry = new TaskCompletionSource<>();
                retryService.schedule(attempt, () -> download(url, attempt + 1).continueWith(next -> {
                    if (next.isFaulted()) {
                        retry.trySetError(next.getError());
                    } else {
                        retry.trySetResult(next.getResult());
                    }
                    return null;
                }));
                return retry.getTask();
            }
            // With no error, or a retry the RetryService refuses, the attempt's own task is
            // returned with its result or error.
            return task;
        });
    }
}
