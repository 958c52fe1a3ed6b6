/*
 * For a carrier id, create returns two RemoteFileHandler instances: one for FILE_KEY_BPL and one
 * for FILE_KEY_CNL. Both share the storage, downloader, retry service, event bus and executor
 * given to the constructor. Every create call builds new handlers, since nothing is cached between
 * calls.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One handler per remote file key (bpl, cnl) for each carrier.
 */
public class DefaultRemoteFileHandlerFactory implements RemoteFileListener.RemoteFileHandlerFactory {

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

    public DefaultRemoteFileHandlerFactory(@NonNull KeyValueStorage storage,
                                           @NonNull FileDownloader downloader,
                                           @NonNull RetryService retryService,
                                           @NonNull EventBus eventBus,
                                           @NonNull Executor executor) {
        this.storage = storage;
        this.downloader = downloader;
        this.retryService = retryService;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    @NonNull
    @Override
    public List<RemoteFileHandler> create(@NonNull String carrierId) {
        // Arrays.asList returns a fixed-size list, so callers may replace elements but add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(
                new RemoteFileHandler(carrierId, RemoteFileListener.FILE_KEY_BPL, storage, downloader, retryService, eventBus, executor),
                new RemoteFileHandler(carrierId, RemoteFileListener.FILE_KEY_CNL, storage, downloader, retryService, eventBus, executor));
    }
}
