/*
 * Immutable value holding rx and tx traffic deltas as floats plus an isNoise flag, all final and
 * set once in the constructor.
 */
package com.anchorfree.vpnintouch.screens.barchart;

import org.jetbrains.annotations.NotNull;

public final class FloatTrafficDeltas {
    private final float rx;
    private final float tx;
    private final boolean isNoise;

    public FloatTrafficDeltas(float rx, float tx, boolean isNoise) {
        this.rx = rx;
        this.tx = tx;
        this.isNoise = isNoise;
    }

    public final float getRx() {
        return this.rx;
    }

    public final float getTx() {
        return this.tx;
    }

    public final boolean isNoise() {
        return this.isNoise;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all three fields. For example, rx 1.5, tx 0.0 and isNoise false give
        // FloatTrafficDeltas{rx=1.5, tx=0.0, isNoise=false}.
        return "FloatTrafficDeltas{rx=" + this.rx + ", tx=" + this.tx + ", isNoise=" + this.isNoise + '}';
    }
}
