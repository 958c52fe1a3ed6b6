/*
 * RxMap from the unified.vpn.sdk RemainingTraffic to the kraken RemainingTraffic type, with the
 * conversion done by Compat.traffic.
 */
package com.anchorfree.hydrasdk.maps;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.Compat;
import com.anchorfree.hydrasdk.rx.RxMap;

import unified.vpn.sdk.RemainingTraffic;

/**
 * The output type is fully qualified because the simple name RemainingTraffic already refers to
 * the imported input type.
 */
public class RemainingTrafficMap implements RxMap<RemainingTraffic, com.anchorfree.kraken.client.RemainingTraffic> {
    @Override
    @NonNull
    public com.anchorfree.kraken.client.RemainingTraffic map(@NonNull RemainingTraffic input) {
        return Compat.traffic(input);
    }
}
