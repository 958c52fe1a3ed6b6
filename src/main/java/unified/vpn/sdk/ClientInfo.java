/*
 * Value type for one carrier, built through Builder and compared by carrier id and ordered url
 * list. getUrls hands out a read-only view, so callers cannot change the stored list.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Identifies one partner carrier: its id and the base urls of its backend. Gson-serialisable, so
 * it is stored with the registered clients and sent with start parameters.
 */
public class ClientInfo {

    @SerializedName("carrierId")
    @NonNull
    private final String carrierId;

    @SerializedName("urls")
    @NonNull
    private final List<String> urls;

    /**
     * Does not copy urls; build passes it a fresh copy, so the builder's list and the instance
     * never share state.
     */
    ClientInfo(@NonNull String carrierId, @NonNull List<String> urls) {
        this.carrierId = carrierId;
        this.urls = urls;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public String getCarrierId() {
        return carrierId;
    }

    @NonNull
    public List<String> getUrls() {
        // Read-only view of the stored list; an attempt to add or remove throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(urls);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientInfo that = (ClientInfo) o;
        // Url order counts: the same urls in another order make two unequal clients.
        return carrierId.equals(that.carrierId) && urls.equals(that.urls);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal clients get equal hash codes.
        return 31 * carrierId.hashCode() + urls.hashCode();
    }

    @Override
    public String toString() {
        return "ClientInfo{carrierId='" + carrierId + "', urls=" + urls + '}';
    }

    public static class Builder {
        /**
         * Stays empty when carrierId is never set; build does not check it.
         */
        @NonNull
        private String carrierId = "";
        @NonNull
        private final List<String> urls = new ArrayList<>();

        @NonNull
        public Builder carrierId(@NonNull String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        @NonNull
        public Builder addUrl(@NonNull String url) {
            urls.add(url);
            return this;
        }

        @NonNull
        public Builder addUrls(@NonNull List<String> urls) {
            this.urls.addAll(urls);
            return this;
        }

        @NonNull
        public ClientInfo build() {
            return new ClientInfo(carrierId, new ArrayList<>(urls));
        }
    }
}
