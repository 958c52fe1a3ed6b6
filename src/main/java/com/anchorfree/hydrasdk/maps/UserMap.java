/*
 * RxMap from the unified.vpn.sdk User to the kraken User, with the conversion done by Compat.user.
 */
package com.anchorfree.hydrasdk.maps;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.Compat;
import com.anchorfree.hydrasdk.rx.RxMap;

import unified.vpn.sdk.User;

/**
 * The output type is fully qualified because the simple name User refers to the imported input
 * type.
 */
public class UserMap implements RxMap<User, com.anchorfree.kraken.client.User> {
    @Override
    @NonNull
    public com.anchorfree.kraken.client.User map(@NonNull User input) {
        return Compat.user(input);
    }
}
