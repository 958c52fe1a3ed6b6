/*
 * Holds three lists: service names, categories and category rules. A Builder collects them, and
 * build() copies them into a new config. writeToParcel and the Parcel constructor move the lists
 * in a fixed order, rebuilding categories and rules through their own CREATORs, while Gson maps
 * the fields to the keys services, categories and category-rules. FireshieldConfigProvider reads
 * the categories and rules to build the transport's JSON.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fireshield settings of a session: the services it uses, its categories and the rules that fill
 * them. Travels in the start Bundle as a Parcelable.
 */
public class FireshieldConfig implements Parcelable {

    @NonNull
    public static final Creator<FireshieldConfig> CREATOR = new Creator<FireshieldConfig>() {
        @Override
        public FireshieldConfig createFromParcel(@NonNull Parcel in) {
            return new FireshieldConfig(in);
        }

        @Override
        public FireshieldConfig[] newArray(int size) {
            return new FireshieldConfig[size];
        }
    };

    @SerializedName("services")
    @NonNull
    private final List<String> services;

    @SerializedName("categories")
    @NonNull
    private final List<FireshieldCategory> categories;

    /**
     * The Gson key uses a hyphen, unlike the Java field name.
     */
    @SerializedName("category-rules")
    @NonNull
    private final List<FireshieldCategoryRule> categoryRules;

    /**
     * Stores the lists as passed; build() passes fresh copies, so later Builder calls do not
     * change a config that was already built.
     */
    private FireshieldConfig(@NonNull List<String> services, @NonNull List<FireshieldCategory> categories,
                             @NonNull List<FireshieldCategoryRule> categoryRules) {
        this.services = services;
        this.categories = categories;
        this.categoryRules = categoryRules;
    }

    protected FireshieldConfig(@NonNull Parcel in) {
        // These reads must follow writeToParcel's order of string list, then categories, then
        // rules; any mismatch would hand one list's bytes to another list's creator.
        services = in.createStringArrayList();
        categories = in.createTypedArrayList(FireshieldCategory.CREATOR);
        categoryRules = in.createTypedArrayList(FireshieldCategoryRule.CREATOR);
    }

    @NonNull
    public List<String> getServices() {
        // Returns the stored list itself, so changes a caller makes to it show up in this config.
        return services;
    }

    @NonNull
    public List<FireshieldCategory> getCategories() {
        return categories;
    }

    @NonNull
    public List<FireshieldCategoryRule> getCategoryRules() {
        return categoryRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeStringList(services);
        dest.writeTypedList(categories);
        dest.writeTypedList(categoryRules);
    }

    public static class Builder {
        @NonNull
        private final List<String> services = new ArrayList<>();
        @NonNull
        private final List<FireshieldCategory> categories = new ArrayList<>();
        @NonNull
        private final List<FireshieldCategoryRule> categoryRules = new ArrayList<>();

        @NonNull
        public Builder addService(@NonNull String service) {
            services.add(service);
            return this;
        }

        @NonNull
        public Builder addCategory(@NonNull FireshieldCategory category) {
            categories.add(category);
            return this;
        }

        @NonNull
        public Builder addCategoryRule(@NonNull FireshieldCategoryRule rule) {
            categoryRules.add(rule);
            return this;
        }

        @NonNull
        public FireshieldConfig build() {
            // Copies each list, so one Builder can keep adding and build again without touching
            // earlier configs. For example, add two categories and build, then add a third: the
            // first config still holds two.
            return new FireshieldConfig(new ArrayList<>(services), new ArrayList<>(categories),
                    new ArrayList<>(categoryRules));
        }
    }
}
