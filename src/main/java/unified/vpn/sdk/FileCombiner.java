/*
 * Concatenates files into a new temp file, writing a newline before each file's content. Errors on
 * one file are logged and swallowed inside appendFile, so combine goes on with the remaining
 * files.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;

public interface FileCombiner {

    Logger LOGGER = Logger.create("FileCombiner");

    @SuppressWarnings({"ResultOfMethodCallIgnored", "NewApi"})
    static void appendFile(
            @NonNull File file,
            @NonNull File dest
    ) {
        try (FileOutputStream outputStream = new FileOutputStream(dest, true);
             FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[10240];
            // Written before each file's content, so the output begins with a newline even for the
            // first file.
            outputStream.write("\n".getBytes(Charset.forName("UTF-8")));
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            outputStream.close();
        } catch (Throwable e) {
            LOGGER.error(e);
        }
    }

    @NonNull
    static File combine(
            @NonNull String outName,
            @NonNull Collection<File> files
    ) throws IOException {
        // Created in the default temp directory with prefix "assets" and outName as suffix. Null
        // entries are skipped, and an empty collection yields an empty file.
        File outFile = File.createTempFile("assets", outName);
        for (File file : files) {
            if (file != null) {
                appendFile(file, outFile);
            }
        }
        return outFile;
    }
}
