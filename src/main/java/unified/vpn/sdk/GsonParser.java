/*
 * Turns JSON text into objects of a requested class through one Gson instance built in the
 * constructor, with custom handling for java.util.Date. Dates serialize as epoch milliseconds.
 * They deserialize either from a JSON number of milliseconds or from a string tried against each
 * format in the shared static knownPatterns list, in list order.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GsonParser implements JsonParser {

    private final Gson gson;

    /**
     * Order matters because DateFormat.parse reads from the start of the text and need not consume
     * all of it, so longer patterns come first. A shorter pattern placed earlier could accept only
     * a prefix and drop the milliseconds or zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static List<SimpleDateFormat> knownPatterns = new ArrayList<>(Arrays.asList(
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
            new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss"),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    ));

    public GsonParser() {
        // A null src is written as 0 milliseconds rather than as JSON null.
        JsonSerializer<Date> ser = (src, typeOfSrc, context) ->
                new JsonPrimitive(src == null ? 0 : src.getTime());

        // Deserializer
        JsonDeserializer<Date> deser = (json, typeOfT, context) -> {
            if (json.isJsonPrimitive()) {
                JsonPrimitive primitive = json.getAsJsonPrimitive();

                if (primitive.isNumber()) {
                    return new Date(primitive.getAsLong());
                } else if (primitive.isString()) {
                    for (SimpleDateFormat format : knownPatterns) {
                        try {
                            // SimpleDateFormat keeps mutable parse state, and these instances are
                            // shared by every GsonParser, so each one is locked while it parses.
                            synchronized (format) {
                                return format.parse(primitive.getAsString());
                            }
                        } catch (ParseException e) {
                            // ignore
                        }
                    }
                }
            }
            // Reached for non-primitive JSON, for booleans and for strings that no pattern
            // accepts, so such dates become null instead of raising an error.
            return null;
        };

        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, deser)
                .registerTypeAdapter(Date.class, ser)
                .create();
    }

    @Override
    public <T> T parse(String body, Class<T> clazz) throws Exception {
        return gson.fromJson(body, clazz);
    }
}
