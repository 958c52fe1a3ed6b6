/*
 * Picks servers in least-recently-used order: each rotate call sorts the partner's servers by when
 * each address was last put first, with addresses never chosen counting as time 0. The first
 * server in the result is then stamped with the current time. The stamps live only in this
 * instance's map, so the order depends on keeping one rotator across calls.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RoundRobinIpsRotator implements ServerIpsRotator {

    /**
     * Address to wall-clock millis when it last came first; a missing key reads as 0 in
     * ipFrequency.
     */
    private final Map<String, Long> frequences = new HashMap<>();

    private long ipFrequency(@NonNull String ip) {
        Long ts = frequences.get(ip);
        if (ts != null) {
            return ts;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public List<CredentialsServer> rotate(@NonNull PartnerApiCredentials credentials) {
        List<CredentialsServer> serverList = new LinkedList<>(credentials.getServers());

        // Collections.sort is stable, so ties keep the credentials' order: with A stamped 1000 and
        // B and C unstamped, the result is B, C, A.
        Collections.sort(serverList,
                (server, server2) ->
                        Long.compare(
                                ipFrequency(server.getAddress()),
                                ipFrequency(server2.getAddress()))
        );
        // Throws IndexOutOfBoundsException if the credentials list no servers.
        CredentialsServer server = serverList.get(0);
        frequences.put(server.getAddress(), System.currentTimeMillis());
        return serverList;
    }
}
