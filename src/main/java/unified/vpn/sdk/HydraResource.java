/*
 * Holds one matched resource: a category id and name, the resource string, its kind and action as
 * enums, and a list of sources. App code builds it with the public constructor, and it crosses
 * processes through writeToParcel and the Parcel constructor.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A resource the transport's fireshield matched: its category, the resource (a domain or an
 * address), what kind it is, what was done with it, and the apps that asked for it. Reaches the
 * app as a VPN callback.
 */
public class HydraResource implements Parcelable {

    public enum ResourceType {
        DOMAIN, IP
    }

    public enum ResourceAct {
        BLOCK, BYPASS, VPN
    }

    @NonNull
    public static final Creator<HydraResource> CREATOR = new Creator<HydraResource>() {
        @Override
        public HydraResource createFromParcel(@NonNull Parcel in) {
            return new HydraResource(in);
        }

        @Override
        public HydraResource[] newArray(int size) {
            return new HydraResource[size];
        }
    };

    private final int categoryId;
    @NonNull
    private final String categoryName;
    @NonNull
    private final String resource;
    @NonNull
    private final ResourceType resourceType;
    @NonNull
    private final ResourceAct resourceAct;
    @NonNull
    private final List<String> sources;

    public HydraResource(int categoryId, @NonNull String categoryName, @NonNull String resource,
                         @NonNull ResourceType resourceType, @NonNull ResourceAct resourceAct,
                         @NonNull List<String> sources) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.resource = resource;
        this.resourceType = resourceType;
        this.resourceAct = resourceAct;
        // Keeps the caller's list rather than a copy, so later changes to that list show through
        // getSources.
        this.sources = sources;
    }

    protected HydraResource(@NonNull Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; reordering either side
        // corrupts every field after the change.
        categoryId = in.readInt();
        categoryName = in.readString();
        resource = in.readString();
        // Enums travel as ordinals, so both ends need the same constant order. An out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        resourceType = ResourceType.values()[in.readInt()];
        resourceAct = ResourceAct.values()[in.readInt()];
        sources = new ArrayList<>();
        // Fills a fresh list, so the rebuilt object owns its own sources.
        in.readStringList(sources);
    }

    public int getCategoryId() {
        return categoryId;
    }

    @NonNull
    public String getCategoryName() {
        return categoryName;
    }

    @NonNull
    public String getResource() {
        return resource;
    }

    @NonNull
    public ResourceType getResourceType() {
        return resourceType;
    }

    @NonNull
    public ResourceAct getResourceAct() {
        return resourceAct;
    }

    @NonNull
    public List<String> getSources() {
        return sources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(resource);
        // The ordinal is written here; for example, BLOCK goes out as 0 and VPN as 2.
        dest.writeInt(resourceType.ordinal());
        dest.writeInt(resourceAct.ordinal());
        dest.writeStringList(sources);
    }
}
