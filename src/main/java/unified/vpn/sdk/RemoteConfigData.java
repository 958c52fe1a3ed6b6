/*
 * Gson-mapped model of a remote config whose "application" section may hold an "analytics" report
 * config. That config carries a country, a report name and primary and backup domain lists. Since
 * Gson can leave any field null, the getters give empty strings, empty lists or a fresh default
 * object instead, while isValid checks that the raw fields were actually present.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemoteConfigData {


    public static class ReportConfig {

        @SerializedName("country")
        @Nullable
        public String country;

        @SerializedName("report_name")
        @Nullable
        public String reportName;

        @SerializedName("domains")
        @Nullable
        public ReportDomains domains;

        @NonNull
        public String getCountry() {
            // An absent country reads as an empty string rather than null.
            return country == null ? "" : country;
        }

        @NonNull
        public ReportDomains getDomains() {
            // The fallback is a new object on each call, so anything written to it is not kept.
            return domains == null ? new ReportDomains() : domains;
        }

        @NonNull
        public String getReportName() {
            return reportName == null ? "" : reportName;
        }

        @NonNull
        public List<String> getUrls(boolean isBackoff) {
            // Copies the primary list so appending backups never changes the stored list; with
            // primary [a, b] and backup [c], isBackoff true gives [a, b, c] and false gives [a,
            // b].
            List<String> urls = new ArrayList<>(getDomains().getPrimary());
            if (isBackoff) {
                urls.addAll(getDomains().getBackups());
            }
            return urls;
        }

        public boolean isValid() {
            // Reads the raw fields, not the getters, so a config missing any of the three is
            // invalid even though the getters would supply defaults.
            return country != null && reportName != null && domains != null;
        }
    }

    public static class ReportDomains {

        @SerializedName("primary")
        @Nullable
        public List<String> primary;

        @SerializedName("backup")
        @Nullable
        public List<String> backups;

        @NonNull
        public List<String> getBackups() {
            // Both list getters return a new empty list when the field is null, and that list is
            // not stored back.
            return backups == null ? new ArrayList<>() : backups;
        }

        @NonNull
        public List<String> getPrimary() {
            return primary == null ? new ArrayList<>() : primary;
        }
    }

    public static class ApplicationConfig {

        @Nullable
        @SerializedName("analytics")
        public ReportConfig analyticsConfig;

        @Nullable
        public ReportConfig getAnalyticsConfig() {
            return analyticsConfig;
        }
    }

    @Nullable
    @SerializedName("application")
    public ApplicationConfig applicationConfig;

    @Nullable
    public ApplicationConfig getApplicationConfig() {
        return applicationConfig;
    }
}
