/*
 * Describes a DNS proxy rule: a mode string, an options map and, in subclasses, a source of
 * entries that getFile turns into a file under a DNS root directory. The base class returns no
 * file. DomainsRule writes its list to a temp file, ResRule and AssetsRule copy a raw resource or
 * an asset, and FileRule points at an existing path. Each subclass writes the base fields to the
 * parcel first and its own field last, and its Parcel constructor reads them back in the same
 * order.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DnsRule implements Parcelable {

    @NonNull
    public static final Creator<DnsRule> CREATOR = new Creator<DnsRule>() {
        @NonNull
        @Override
        public DnsRule createFromParcel(@NonNull Parcel in) {
            return new DnsRule(in);
        }

        @NonNull
        @Override
        public DnsRule[] newArray(int size) {
            return new DnsRule[size];
        }
    };

    @NonNull
    private final String mode;
    @NonNull
    private Map<String, Object> opts;

    public DnsRule(@NonNull String mode, @NonNull Map<String, Object> opts) {
        this.mode = mode;
        this.opts = opts;
    }

    /**
     * Reads mode and then the map, the order in which writeToParcel writes them; values in opts
     * must be types that Parcel.writeMap supports.
     */
    public DnsRule(@NonNull Parcel in) {
        mode = in.readString();
        opts = new HashMap<>();
        in.readMap(opts, HashMap.class.getClassLoader());
    }

    @NonNull
    public String getMode() {
        return mode;
    }

    @NonNull
    public Map<String, Object> getOpts() {
        return Collections.unmodifiableMap(opts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mode);
        dest.writeMap(opts);
    }

    @Nullable
    public File getFile(@NonNull Context context, @NonNull File dnsRoot) {
        return null;
    }

    public static class DomainsRule extends DnsRule {

        @NonNull
        public static final Creator<DomainsRule> CREATOR = new Creator<DomainsRule>() {
            @NonNull
            @Override
            public DomainsRule createFromParcel(@NonNull Parcel in) {
                return new DomainsRule(in);
            }

            @NonNull
            @Override
            public DomainsRule[] newArray(int size) {
                return new DomainsRule[size];
            }
        };

        /**
         * A list read from a parcel is a new LinkedList; otherwise the reference passed to the
         * constructor is stored.
         */
        @NonNull
        private final List<String> domains;

        public DomainsRule(@NonNull String mode, @NonNull Map<String, Object> opts, @NonNull List<String> domains) {
            super(mode, opts);
            this.domains = domains;
        }

        public DomainsRule(@NonNull Parcel in) {
            super(in);
            domains = new LinkedList<>();
            in.readStringList(domains);
        }

        @Nullable
        @Override
        public File getFile(@NonNull Context context, @NonNull File dnsRoot) {
            // Writes each domain followed by "\n" into a new file in dnsRoot, named with the
            // prefix "domains" and the suffix "dns". For example, ["a.com", "b.org"] produces
            // "a.com\nb.org\n". getBytes() uses the platform default charset, and every call
            // creates a new temp file.
            try {
                File file = File.createTempFile("domains", "dns", dnsRoot);
                FileOutputStream fos = new FileOutputStream(file);
                for (String item : domains) {
                    fos.write(item.getBytes());
                    fos.write("\n".getBytes());
                }
                fos.close();
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeStringList(domains);
        }

    }

    public static class ResRule extends DnsRule {

        @NonNull
        public static final Creator<ResRule> CREATOR = new Creator<ResRule>() {
            @NonNull
            @Override
            public ResRule createFromParcel(@NonNull Parcel in) {
                return new ResRule(in);
            }

            @NonNull
            @Override
            public ResRule[] newArray(int size) {
                return new ResRule[size];
            }
        };

        /**
         * Raw resource ID, opened with openRawResource.
         */
        private final int resource;

        public ResRule(@NonNull String mode, @NonNull Map<String, Object> opts, int resource) {
            super(mode, opts);
            this.resource = resource;
        }

        public ResRule(@NonNull Parcel in) {
            super(in);
            resource = in.readInt();
        }

        @Nullable
        @Override
        public File getFile(@NonNull Context context, @NonNull File dnsRoot) {
            // Copies the raw resource into a new temp file in dnsRoot in 10240-byte chunks, and
            // try-with-resources closes both streams. With a non-empty buffer, read returns -1
            // only at end of stream, so the loop ends there. An unknown resource ID raises
            // Resources.NotFoundException, which is not an IOException and so is not caught here.
            try (InputStream is = context.getResources().openRawResource(resource)) {
                File file = File.createTempFile("assets", "dns", dnsRoot);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    int l;
                    byte[] buf = new byte[10240];
                    while ((l = is.read(buf)) > 0) {
                        fos.write(buf, 0, l);
                    }
                }
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(resource);
        }

    }

    public static class AssetsRule extends DnsRule {

        @NonNull
        public static final Creator<AssetsRule> CREATOR = new Creator<AssetsRule>() {
            @NonNull
            @Override
            public AssetsRule createFromParcel(@NonNull Parcel in) {
                return new AssetsRule(in);
            }

            @NonNull
            @Override
            public AssetsRule[] newArray(int size) {
                return new AssetsRule[size];
            }
        };

        /**
         * Asset path relative to the app's assets, opened with AssetManager.open.
         */
        private final String name;

        public AssetsRule(@NonNull String mode, @NonNull Map<String, Object> opts, @NonNull String name) {
            super(mode, opts);
            this.name = name;
        }

        public AssetsRule(@NonNull Parcel in) {
            super(in);
            name = in.readString();
        }

        @Nullable
        @Override
        public File getFile(@NonNull Context context, @NonNull File dnsRoot) {
            // Uses the same chunked copy as ResRule, but reads from assets. A missing asset throws
            // an IOException, so the method prints the stack trace and returns null.
            try (InputStream is = context.getAssets().open(name)) {
                File file = File.createTempFile("assets", "dns", dnsRoot);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    int l;
                    byte[] buf = new byte[10240];
                    while ((l = is.read(buf)) > 0) {
                        fos.write(buf, 0, l);
                    }
                }
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(name);
        }

    }

    public static class FileRule extends DnsRule {

        @NonNull
        public static final Creator<FileRule> CREATOR = new Creator<FileRule>() {
            @NonNull
            @Override
            public FileRule createFromParcel(@NonNull Parcel in) {
                return new FileRule(in);
            }

            @NonNull
            @Override
            public FileRule[] newArray(int size) {
                return new FileRule[size];
            }
        };

        private final String path;

        public FileRule(@NonNull String mode, @NonNull Map<String, Object> opts, @NonNull String path) {
            super(mode, opts);
            this.path = path;
        }

        /**
         * Reads the path after the base fields, mirroring writeToParcel.
         */
        public FileRule(@NonNull Parcel in) {
            super(in);
            path = in.readString();
        }

        @Override
        public @NonNull File getFile(@NonNull Context context, @NonNull File dnsRoot) {
            return new File(path);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(path);
        }

    }
}
