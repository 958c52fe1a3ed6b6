/*
 * Immutable value that describes an error by its message, numeric code and details. Equality,
 * hashing and the text form are all built from those three fields.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class EventError {

    private final int code;

    @NonNull
    private final String error;

    @NonNull
    private final String details;

    public EventError(@NonNull String error, int code, @NonNull String details) {
        this.error = error;
        this.code = code;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass is never
        // equal to a plain EventError.
        if (o == null || getClass() != o.getClass()) return false;

        EventError that = (EventError) o;

        if (code != that.code) return false;
        if (!error.equals(that.error)) return false;
        return details.equals(that.details);
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getDetails() {
        return details;
    }

    @NonNull
    public String getError() {
        return error;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, using the usual multiply-by-31 scheme, so
        // equal errors always hash alike.
        int result = error.hashCode();
        result = 31 * result + code;
        result = 31 * result + details.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as EventError{error='timeout', code=5, details='none'}.
        final StringBuilder sb = new StringBuilder("EventError{");
        sb.append("error='").append(error).append('\'');
        sb.append(", code=").append(code);
        sb.append(", details='").append(details).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
