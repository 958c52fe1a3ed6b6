package unified.vpn.sdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One DNS or proxy rule of a session: a mode (what the transport does with matching traffic),
 * options written beside it, and the domains it applies to, given as a list or as a file with one
 * domain a line. A rule without domains applies by its options alone.
 */
public class TrafficRule implements Parcelable {

    @NonNull
    public static final Creator<TrafficRule> CREATOR = new Creator<TrafficRule>() {
        @Override
        public TrafficRule createFromParcel(@NonNull Parcel in) {
            return new TrafficRule(in);
        }

        @Override
        public TrafficRule[] newArray(int size) {
            return new TrafficRule[size];
        }
    };

    @NonNull
    private final String mode;
    @NonNull
    private final Map<String, Object> opts;
    @Nullable
    private final List<String> domains;
    @Nullable
    private final String filePath;

    public TrafficRule(@NonNull String mode, @NonNull Map<String, Object> opts,
                       @Nullable List<String> domains, @Nullable String filePath) {
        this.mode = mode;
        this.opts = opts;
        this.domains = domains;
        this.filePath = filePath;
    }

    @SuppressWarnings("unchecked")
    protected TrafficRule(@NonNull Parcel in) {
        mode = in.readString();
        opts = new HashMap<>();
        in.readMap(opts, TrafficRule.class.getClassLoader());
        domains = in.createStringArrayList();
        filePath = in.readString();
    }

    @NonNull
    public String getMode() {
        return mode;
    }

    @NonNull
    public Map<String, Object> getOpts() {
        return opts;
    }

    public boolean isDomains() {
        return domains != null || filePath != null;
    }

    /**
     * The domains of the rule, read from its file when it has one; null when it has none or the
     * file cannot be read.
     */
    @Nullable
    public List<String> getDomains(@NonNull Context context) {
        if (domains != null) {
            return domains;
        }
        if (filePath == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8))) {
            List<String> result = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    result.add(line.trim());
                }
            }
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The domains as a file the transport can read: the rule's own file, or its list written
     * under root.
     */
    @Nullable
    public File getFile(@NonNull Context context, @NonNull File root) {
        if (filePath != null) {
            return new File(filePath);
        }
        if (domains == null) {
            return null;
        }
        File file = new File(root, "rule-" + mode + "-" + Integer.toHexString(domains.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(String.join("\n", domains).getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mode);
        dest.writeMap(opts);
        dest.writeStringList(domains);
        dest.writeString(filePath);
    }
}
