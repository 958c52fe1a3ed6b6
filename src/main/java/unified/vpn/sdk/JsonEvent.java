/*
 * Holds a named event with an id and a map of properties for Gson mapping, using "event" and
 * "properties" as JSON names. The no-argument constructor leaves empty defaults for fields that
 * the JSON lacks.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class JsonEvent {
    @NonNull
    private String id = "";
    @NonNull
    @SerializedName("event")
    private String event = "";
    @NonNull
    @SerializedName("properties")
    private Map<String, Object> properties = new HashMap<>();

    public JsonEvent() {
    }

    public JsonEvent(@NonNull String id, @NonNull String event, @NonNull Map<String, Object> properties) {
        this.id = id;
        this.event = event;
        // The map is stored as given, not copied, so later changes made by the caller or through
        // getProperties show up in this event.
        this.properties = properties;
    }

    @NonNull
    public String getEvent() {
        return event;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "JsonEvent{" +
                "id='" + id + '\'' +
                ", event='" + event + '\'' +
                ", properties=" + properties +
                '}';
    }
}
