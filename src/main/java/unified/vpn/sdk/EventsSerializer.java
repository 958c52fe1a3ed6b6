/*
 * Turns tracking events into newline-delimited JSON for upload, with each event on one line
 * stripped of tab, CR and LF. A batch call numbers the events with consecutive seq_no values,
 * appends their ids to the caller's list in line order, and returns the text along with the next
 * sequence number to use.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

public class EventsSerializer {

    /**
     * We limiting payload size
     */
    private static final int MAX_UPLOAD_LENGTH = 3 * 1024 * 1024;

    private static final int MAX_UPLOAD_COUNT = 100;

    private final @NonNull Gson gson;

    public EventsSerializer(@NonNull Gson gson) {
        this.gson = gson;
    }

    /**
     * The order of the replacements matters: the double-escaped forms are removed first, because
     * removing the escaped form first would turn the text \\t into a lone backslash.
     */
    @NonNull
    public String serialize(@NonNull JsonEvent jsonEvent) {
        // Strips escaped and raw tab, CR and LF characters from the JSON
        return gson.toJson(jsonEvent)
                .replace("\\\\t", "")
                .replace("\\\\r", "")
                .replace("\\\\n", "")
                .replace("\\t", "")
                .replace("\\r", "")
                .replace("\\n", "")
                .replaceAll("[\r\n\t]", "");
    }

    @NonNull
    public SerializeResult serialize(int initialSequence, @NonNull List<JsonEvent> list, @NonNull List<String> ids) {
        final StringBuilder stringBuilder = new StringBuilder(MAX_UPLOAD_LENGTH);

        int key = 0;
        long seq = initialSequence;
        for (JsonEvent event : list) {
            // Both limits are checked before each event is added. An event is still appended while
            // the count so far is at most MAX_UPLOAD_COUNT and the text so far is at most
            // MAX_UPLOAD_LENGTH characters, so the last event can carry the text past that length.
            if (key > MAX_UPLOAD_COUNT) {
                // Enough events in this list. Stop.
                break;
            }
            if (stringBuilder.length() > MAX_UPLOAD_LENGTH) {
                // Too much data in this list. Stop.
                break;
            }

            // Stores the number in the event itself. For example, initialSequence 5 with three
            // events gives seq_no 5, 6 and 7 and returns seq 8.
            event.getProperties().put("seq_no", (int) seq);
            final String jsonString = serialize(event);
            stringBuilder.append(jsonString);
            stringBuilder.append("\n");
            key++;
            seq++;

            ids.add(event.getId());
        }
        return new SerializeResult(stringBuilder.toString(), (int) seq);
    }

    public static final class SerializeResult {

        @NonNull
        private final String data;
        private final int seq;

        public SerializeResult(@NonNull String data, int seq) {
            this.data = data;
            this.seq = seq;
        }

        @NonNull
        public String getData() {
            return data;
        }

        public int getSeq() {
            return seq;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SerializeResult{");
            sb.append("data='").append(data).append('\'');
            sb.append(", seq=").append(seq);
            sb.append('}');
            return sb.toString();
        }
    }
}
