/*
 * Downloads URLs with OkHttp, exposing each result as a Bolts task. downloadToFile first evicts
 * pooled connections on a background thread, then downloads, then streams the body into a new temp
 * file. download resolves with an open Response that its consumer must close. An unsuccessful
 * status closes the response and fails the task with DownloadException.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;
import bolts.TaskCompletionSource;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    /**
     * Seconds, used for both the connect and read timeouts.
     */
    private static final long DEFAULT_TIMEOUT = 10;

    @NonNull
    private static final Logger LOGGER = Logger.create("FileDownloader");

    @NonNull
    private final OkHttpClient client;

    public FileDownloader() {
        this.client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    @NonNull
    private Task<Void> resetCache() {
        // Evicting idle pooled connections makes the following download open a fresh connection.
        return Task.callInBackground(() -> {
            client.connectionPool().evictAll();
            return null;
        });
    }

    @NonNull
    private File writeFile(
            @NonNull File out,
            @NonNull InputStream in) throws IOException {
        // Overwrites out and closes the output stream in finally, even when a read or write
        // throws; the input stream is left open for the caller, who closes the response.
        FileOutputStream outputStream = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[10240];
            int read;
            while ((read = in.read(buffer)) > 0) {
                new String(buffer, 0, read, Charset.defaultCharset());
                outputStream.write(buffer, 0, read);
            }
        } finally {
            outputStream.close();
        }
        return out;
    }

    @NonNull
    public Task<Response> download(@NonNull String url) {

        // Completion uses the trySet methods, so a second result or error is ignored instead of
        // throwing.
        TaskCompletionSource<Response> tsc = new TaskCompletionSource<>();

        LOGGER.debug("Download from %s", url);

        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        tsc.trySetError(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // isSuccessful covers codes 200 to 299. On success the body stays open and
                        // belongs to whoever consumes the task.
                        if (response.isSuccessful()) {
                            tsc.trySetResult(response);
                        } else {
                            response.close();
                            tsc.trySetError(new DownloadException());
                        }
                    }
                });
        return tsc.getTask();
    }

    @NonNull
    public Task<File> downloadToFile(@NonNull String url) {
        return resetCache()
                .continueWithTask(task -> download(url))
                .continueWith(task -> {
                    // Rethrowing fails this task with the original network error or
                    // DownloadException.
                    if (task.isFaulted()) {
                        throw task.getError();
                    }
                    Response response = ObjectHelper.requireNonNull(task.getResult());
                    // The response is closed in finally whether writing succeeds or fails. The
                    // temp file uses prefix "remote" and suffix "file".
                    try {
                        InputStream stream = response.body().byteStream();
                        return writeFile(File.createTempFile("remote", "file"), stream);
                    } finally {
                        response.close();
                    }
                });
    }
}
