/*
 * Stores pending events in one SQLite table. putEvent adds a row with a random UUID, the tracker
 * id, the event name and the properties as JSON. loadItems returns up to 200 rows for one tracker
 * in insertion order, and delete removes one row by its UUID. All three methods are synchronized
 * on the storage object, so they never interleave. A schema version change drops the table and
 * every stored event.
 */
package unified.vpn.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tracked events waiting for upload, per tracker, oldest first, in a small SQLite database.
 */
public class EventsStorage extends SQLiteOpenHelper {

    @NonNull
    static final String DB_NAME = "sdk_events.db";
    /**
     * Raising the version runs onUpgrade, which discards every stored row.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "events";
    /**
     * Rows beyond this limit for a tracker wait until earlier rows are deleted.
     */
    private static final int LOAD_LIMIT = 200;

    @NonNull
    private final Gson gson;

    public EventsStorage(@NonNull Context context, @NonNull Gson gson) {
        super(context, DB_NAME, null, DB_VERSION);
        this.gson = gson;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement _id gives loadItems its insertion order; the text id holds the UUID
        // that callers use.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT NOT NULL, "
                + "tracker TEXT NOT NULL, event TEXT NOT NULL, properties TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Stores the event with the bundle's values as its properties; returns its id.
     */
    @NonNull
    public synchronized String putEvent(@NonNull String eventName, @NonNull Bundle params, @NonNull String trackerId) {
        Map<String, Object> properties = new HashMap<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                // Numbers and booleans keep their JSON type, while any other value becomes its
                // String.valueOf text; null values are dropped. For example, {count=3, ok=true,
                // tag=x} is stored as {"count":3,"ok":true,"tag":"x"}.
                properties.put(key, value instanceof Number || value instanceof Boolean ? value : String.valueOf(value));
            }
        }
        String id = UUID.randomUUID().toString();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("tracker", trackerId);
        values.put("event", eventName);
        values.put("properties", gson.toJson(properties));
        getWritableDatabase().insert(TABLE, null, values);
        return id;
    }

    @NonNull
    public synchronized List<JsonEvent> loadItems(@NonNull String trackerId) {
        List<JsonEvent> events = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "event", "properties"},
                "tracker = ?", new String[]{trackerId}, null, null, "_id", String.valueOf(LOAD_LIMIT))) {
            while (cursor.moveToNext()) {
                // Gson reads numbers into a Map<String, Object> as Double, so a stored 3 comes
                // back as 3.0.
                Map<String, Object> properties = gson.fromJson(cursor.getString(2),
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                events.add(new JsonEvent(cursor.getString(0), cursor.getString(1),
                        properties == null ? new HashMap<>() : properties));
            }
        }
        return events;
    }

    public synchronized void delete(@NonNull String id) {
        // Deleting an unknown id removes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }
}
