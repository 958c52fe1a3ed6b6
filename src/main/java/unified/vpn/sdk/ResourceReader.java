/*
 * Reads text from raw resources, from files and from config resources looked up by key.
 * readContent and readRaw throw IOException on read errors, while readFile and readMetadataConfig
 * return an empty string on failure.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.anchorfree.toolkit.io.FileIO;
import com.anchorfree.toolkit.io.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ResourceReader {

    @NonNull
    private final Context context;

    public ResourceReader(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static String readContent(@NonNull Resources resources, int resId) throws IOException {
        // Resource id 0 is not a valid Android resource, so an empty string is returned instead of
        // the lookup throwing.
        if (resId == 0) {
            return "";
        }
        InputStream inputStream = resources.openRawResource(resId);
        // The reader uses the platform default charset. readLine strips line terminators and the
        // lines are appended with no separator, so "a\nb" becomes "ab".
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder total = new StringBuilder();
        try {
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                total.append(line);
            }
        } finally {
            // Errors while closing are ignored, so they never mask the content that was read or an
            // exception from reading.
            try {
                inputStream.close();
            } catch (Exception ignore) {
            }
        }
        return total.toString();
    }

    @NonNull
    public String readFile(@NonNull File file) {

        try (FileInputStream inputStream = new FileInputStream(file)) {
            // The whole file is decoded as UTF-8, line breaks included; a missing or unreadable
            // file gives an empty string.
            return new String(IOUtils.readBytes(inputStream), Charset.forName("UTF-8"));
        } catch (IOException e) {
            return "";
        }
    }

    @NonNull
    public String readMetadataConfig(@NonNull String key) {
        try {
            // The resource id is looked up by key with a default of 0, and openRawResource(0)
            // throws Resources.NotFoundException. Catching Throwable turns that, and any read
            // failure, into an empty string.
            return FileIO.readTextStream(
                    context.getResources().openRawResource(
                            ConfigReader.getVpnConfigRawResId(context, key, 0)));
        } catch (Throwable ignore) {
            return "";
        }
    }

    @NonNull
    public String readRaw(@RawRes int resId) throws IOException {
        // The content is read through the static helper, so id 0 yields an empty string and line
        // breaks are dropped.
        return readContent(context.getResources(), resId);
    }
}
