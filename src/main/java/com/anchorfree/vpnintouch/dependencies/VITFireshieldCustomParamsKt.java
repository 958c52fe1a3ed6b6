/*
 * Holds only two public string constants, the keys transport and transport_fallback, and has no
 * behavior.
 */
package com.anchorfree.vpnintouch.dependencies;

import org.jetbrains.annotations.NotNull;

public final class VITFireshieldCustomParamsKt {
   @NotNull
   public static final String KEY_TRANSPORT = "transport";
   @NotNull
   public static final String KEY_TRANSPORT_FALLBACK = "transport_fallback";
}
