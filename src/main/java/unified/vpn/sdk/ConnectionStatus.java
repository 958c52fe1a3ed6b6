/*
 * A snapshot of the transport's connection: lists of servers that worked and failed, the protocol,
 * session id, protocol version, attempt id and an extras bundle. It crosses processes as a
 * Parcelable, and asJsonArray turns it into the JSON that tracking events store. with and
 * cloneWith build copies that carry another attempt id, share the lists and copy the extras. The
 * fields are final, but the lists and the extras bundle are shared by reference, and getExtras
 * exposes the bundle for changes.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The current connection as the transport reports it: servers that worked and that failed,
 * protocol, session id, protocol version, the attempt id, and extras ("extra:always-on" when the
 * system's always-on VPN started it).
 */
public class ConnectionStatus implements Parcelable {

    @NonNull
    public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {
        @Override
        public ConnectionStatus createFromParcel(@NonNull Parcel in) {
            return new ConnectionStatus(in);
        }

        @Override
        public ConnectionStatus[] newArray(int size) {
            return new ConnectionStatus[size];
        }
    };

    @NonNull
    private final List<IpsInfo> successInfo;
    @NonNull
    private final List<IpsInfo> failInfo;
    @NonNull
    private final String protocol;
    @NonNull
    private final String sessionId;
    @NonNull
    private final String protocolVersion;
    @NonNull
    private final ConnectionAttemptId connectionAttemptId;
    @NonNull
    private final Bundle extras;

    public ConnectionStatus(@NonNull List<IpsInfo> successInfo, @NonNull List<IpsInfo> failInfo,
                            @NonNull String protocol, @NonNull String sessionId, @NonNull String protocolVersion) {
        // A status built without an attempt id gets NULL, the id used outside any attempt.
        this(successInfo, failInfo, protocol, sessionId, protocolVersion, ConnectionAttemptId.NULL);
    }

    public ConnectionStatus(@NonNull List<IpsInfo> successInfo, @NonNull List<IpsInfo> failInfo,
                            @NonNull String protocol, @NonNull String sessionId, @NonNull String protocolVersion,
                            @NonNull ConnectionAttemptId connectionAttemptId) {
        this.successInfo = successInfo;
        this.failInfo = failInfo;
        this.protocol = protocol;
        this.sessionId = sessionId;
        this.protocolVersion = protocolVersion;
        this.connectionAttemptId = connectionAttemptId;
        // Every constructed status starts with an empty extras bundle of its own; with copies the
        // extras into it afterward.
        this.extras = new Bundle();
    }

    /**
     * Reads in exactly the order writeToParcel writes: success list, fail list, protocol, session
     * id, version, attempt id, extras. Any change must be made on both sides.
     */
    public ConnectionStatus(@NonNull Parcel in) {
        successInfo = in.createTypedArrayList(IpsInfo.CREATOR);
        failInfo = in.createTypedArrayList(IpsInfo.CREATOR);
        protocol = in.readString();
        sessionId = in.readString();
        protocolVersion = in.readString();
        connectionAttemptId = in.readParcelable(ConnectionAttemptId.class.getClassLoader());
        extras = in.readBundle(getClass().getClassLoader());
    }

    @NonNull
    public static ConnectionStatus empty() {
        // Goes through the five-argument constructor, so the empty status also carries the NULL
        // attempt id.
        return new ConnectionStatus(new ArrayList<>(), new ArrayList<>(), "", "", "");
    }

    @NonNull
    public List<IpsInfo> getSuccessInfo() {
        return successInfo;
    }

    @NonNull
    public List<IpsInfo> getFailInfo() {
        return failInfo;
    }

    @NonNull
    public String getProtocol() {
        return protocol;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @NonNull
    public ConnectionAttemptId getConnectionAttemptId() {
        return connectionAttemptId;
    }

    @NonNull
    public Bundle getExtras() {
        // Returns the live bundle, so a caller's puts change this status; ConnectionEventsReporter
        // merges it into its tracking data.
        return extras;
    }

    /**
     * {"success": [...]}, {"fail": [...]} and {"protocol", "session_id", "version"}, for tracking.
     */
    @NonNull
    public JSONArray asJsonArray() {
        JSONArray result = new JSONArray();
        try {
            JSONArray success = new JSONArray();
            for (IpsInfo info : successInfo) {
                success.put(info.asJson());
            }
            JSONArray fail = new JSONArray();
            for (IpsInfo info : failInfo) {
                fail.put(info.asJson());
            }
            result.put(new JSONObject().put("success", success));
            result.put(new JSONObject().put("fail", fail));
            result.put(new JSONObject().put("protocol", protocol).put("session_id", sessionId)
                    .put("version", protocolVersion));
        } catch (JSONException e) {
            // what was put so far is kept
        }
        return result;
    }

    /**
     * This status with the attempt id of source when both name the same session.
     */
    @NonNull
    public ConnectionStatus cloneWith(@NonNull ConnectionStatus source) {
        // The match uses only protocol and session id; for example, a source with a different
        // session id leaves this status unchanged, with its own attempt id.
        if (protocol.equals(source.protocol) && sessionId.equals(source.sessionId)) {
            return with(source.connectionAttemptId);
        }
        return this;
    }

    @NonNull
    public ConnectionStatus with(@NonNull ConnectionAttemptId connectionAttemptId) {
        // The lists are passed by reference, so the copy and this status share them; only the
        // extras are copied, into the copy's fresh bundle.
        ConnectionStatus status = new ConnectionStatus(successInfo, failInfo, protocol, sessionId, protocolVersion,
                connectionAttemptId);
        status.extras.putAll(extras);
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(successInfo);
        dest.writeTypedList(failInfo);
        dest.writeString(protocol);
        dest.writeString(sessionId);
        dest.writeString(protocolVersion);
        // The attempt id is written as a nested Parcelable, so readParcelable can restore it with
        // its own CREATOR.
        dest.writeParcelable(connectionAttemptId, flags);
        dest.writeBundle(extras);
    }
}
