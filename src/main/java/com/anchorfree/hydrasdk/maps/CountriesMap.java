/*
 * RxMap that turns an AvailableCountries result into a list of VirtualLocation. It keeps no state
 * between calls.
 */
package com.anchorfree.hydrasdk.maps;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.Compat;
import com.anchorfree.hydrasdk.rx.RxMap;
import com.anchorfree.kraken.client.VirtualLocation;

import java.util.List;

import unified.vpn.sdk.AvailableCountries;

public class CountriesMap implements RxMap<AvailableCountries, List<VirtualLocation>> {

    @Override
    @NonNull
    public List<VirtualLocation> map(@NonNull AvailableCountries input) {
        // The whole conversion is done by Compat.countries; this method only fits it to the RxMap
        // shape.
        return Compat.countries(input);
    }
}
