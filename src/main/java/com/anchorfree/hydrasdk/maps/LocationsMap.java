/*
 * RxMap that turns an AvailableLocations result into a list of VirtualLocation. It keeps no state
 * between calls.
 */
package com.anchorfree.hydrasdk.maps;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.Compat;
import com.anchorfree.hydrasdk.rx.RxMap;
import com.anchorfree.kraken.client.VirtualLocation;

import java.util.List;

import unified.vpn.sdk.AvailableLocations;

public class LocationsMap implements RxMap<AvailableLocations, List<VirtualLocation>> {

    @Override
    @NonNull
    public List<VirtualLocation> map(@NonNull AvailableLocations input) {
        // The whole conversion is done by Compat.locations; this method only fits it to the RxMap
        // shape.
        return Compat.locations(input);
    }
}
