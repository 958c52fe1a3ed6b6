/*
 * Passes the stored remote files of every registered client to that client's file handlers.
 * handleFile loads the registered clients and builds a RemoteConfigRepository per carrier id. It
 * reads that carrier's FilesObject and calls gotRemote on each handler the factory creates for
 * that carrier. All handler tasks are then joined into one task whose result is null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public class RemoteFileListener {

    @NonNull
    public static final String FILE_KEY_BPL = "bpl";
    @NonNull
    public static final String FILE_KEY_CNL = "cnl";

    @NonNull
    private final RemoteFileHandlerFactory handlerFactory;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private KeyValueStorage storeHelper;
    @NonNull
    private final Executor executor;
    @NonNull
    private final Gson gson;
    @NonNull
    private final RemoteConfigAccess remoteConfigAccess;

    @NonNull
    public static final Logger LOGGER = Logger.create("RemoteFileListener");

    public RemoteFileListener(@NonNull Gson gson,
                              @NonNull RemoteConfigAccess remoteConfigAccess,
                              @NonNull KeyValueStorage storeHelper,
                              @NonNull UnifiedSdkConfigSource configSource,
                              @NonNull RemoteFileHandlerFactory handlerFactory,
                              @NonNull Executor executor) {
        this.gson = gson;
        this.remoteConfigAccess = remoteConfigAccess;
        this.handlerFactory = handlerFactory;
        this.executor = executor;
        this.configSource = configSource;
        LOGGER.debug("create");
        this.storeHelper = storeHelper;
    }

    @NonNull
    public Task<Void> handleFile(@Nullable final CallbackData data,
                                 @NonNull PartnerApiCredentials partnerApiCredentials) {
        return configSource.loadRegisteredClients()
                .continueWithTask(task -> {
                    List<ClientInfo> configs = task.getResult();

                    // A null or empty client list finishes at once with a null result, and no
                    // handler is created.
                    if (configs != null && configs.size() > 0) {
                        final List<Task<Void>> tasks = new LinkedList<>();
                        for (ClientInfo c : configs) {
                            RemoteConfigRepository configRepository = new RemoteConfigRepository(
                                    gson,
                                    remoteConfigAccess,
                                    c.getCarrierId()
                            );

                            // Every handler of one carrier receives this same FilesObject.
                            RemoteConfigLoader.FilesObject filesObject = configRepository.getFiles();

                            for (RemoteFileHandler handler : handlerFactory.create(c.getCarrierId())) {
                                tasks.add(handler.gotRemote(filesObject, partnerApiCredentials));
                            }
                        }

                        // whenAll completes once every handler task is done, and continueWith maps
                        // it to null even when some of them failed, so handler errors do not reach
                        // the caller.
                        return ObjectHelper.requireNonNull(
                                Task.whenAll(tasks)
                        ).continueWith(task1 -> null);
                    }

                    return Task.forResult(null);
                });
    }

    /**
     * Supplies the handlers for one carrier id, and the returned list is iterated directly, so it
     * must not be null.
     */
    public interface RemoteFileHandlerFactory {
        @NonNull
        List<RemoteFileHandler> create(@NonNull String carrierId);
    }
}
