/*
 * Extends the shared connection status with an OpenVPN connection log, which goes with it through
 * JSON output, parceling and copying. The log is appended after the parent's JSON entries as a
 * separate object. It is written after the parent's parcel fields and read back in that same
 * order. Both cloneWith and with carry the same log list into the instances they create.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenVpnConnectionStatus extends ConnectionStatus {

    /**
     * Parcelable needs this to rebuild instances, which it does through the Parcel constructor
     * below.
     */
    @NonNull
    public static final Parcelable.Creator<OpenVpnConnectionStatus> CREATOR = new Parcelable.Creator<OpenVpnConnectionStatus>() {
        @Override
        @NonNull
        public OpenVpnConnectionStatus createFromParcel(@NonNull Parcel parcel) {
            return new OpenVpnConnectionStatus(parcel);
        }

        @Override
        @NonNull
        public OpenVpnConnectionStatus[] newArray(int size) {
            return new OpenVpnConnectionStatus[size];
        }
    };

    /**
     * The list reference passed in is stored and handed on to copies, except when the status is
     * rebuilt from a parcel, which creates a new list.
     */
    @NonNull
    private final List<String> connectionLog;

    public OpenVpnConnectionStatus(@NonNull List<IpsInfo> successInfo, @NonNull List<IpsInfo> failInfo,
                                   @NonNull String protocol, @NonNull String sessionId,
                                   @NonNull String protocolVersion,
                                   @NonNull List<String> connectionLog) {
        super(successInfo, failInfo, protocol, sessionId, protocolVersion);
        this.connectionLog = connectionLog;
    }

    @NonNull
    @Override
    public JSONArray asJsonArray() {
        // The log is added as one more element after the parent's output; for example, two log
        // lines give a final element {"connection_log": [line1, line2]}.
        JSONArray jsonArray = super.asJsonArray();
        try {
            JSONObject connectionLog = new JSONObject();
            JSONArray logArray = new JSONArray();
            for (String log : this.connectionLog) {
                logArray.put(log);
            }
            connectionLog.put("connection_log", logArray);
            jsonArray.put(connectionLog);
        } catch (JSONException e) {
            // ignore
        }
        return jsonArray;
    }

    @Override
    @NonNull
    public ConnectionStatus cloneWith(@NonNull ConnectionStatus source) {
        // A copy is made only when source has the same protocol and session id, and it repeats
        // this object's own values, including its attempt id; otherwise this instance is returned
        // unchanged.
        if (getProtocol().equals(source.getProtocol()) && getSessionId().equals(source.getSessionId())) {
            return new OpenVpnConnectionStatus(getSuccessInfo(), getFailInfo(), getProtocol(), getSessionId(),
                    getProtocolVersion(), getConnectionAttemptId(), connectionLog);
        }
        return this;
    }

    @Override
    @NonNull
    public ConnectionStatus with(@NonNull ConnectionAttemptId connectionAttemptId) {
        // Gives a new status that differs only in its attempt id and shares the same log list.
        return new OpenVpnConnectionStatus(getSuccessInfo(), getFailInfo(), getProtocol(), getSessionId(),
                getProtocolVersion(), connectionAttemptId, connectionLog);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The parent's fields must come first and the log last, because the Parcel constructor
        // reads super(input) before the string list.
        super.writeToParcel(dest, flags);
        dest.writeStringList(connectionLog);
    }

    /**
     * Used by cloneWith and with to keep the attempt id when copying.
     */
    public OpenVpnConnectionStatus(@NonNull List<IpsInfo> successInfo, @NonNull List<IpsInfo> failInfo,
                                   @NonNull String protocol, @NonNull String sessionId,
                                   @NonNull String protocolVersion, @NonNull ConnectionAttemptId connectionAttemptId,
                                   @NonNull List<String> connectionLog) {
        super(successInfo, failInfo, protocol, sessionId, protocolVersion, connectionAttemptId);
        this.connectionLog = connectionLog;
    }

    public OpenVpnConnectionStatus(@NonNull Parcel input) {
        super(input);
        connectionLog = input.createStringArrayList();
    }
}
