/*
 * Single-method source of a probability held as a long value.
 */
package com.anchorfree.vpnintouch.transport;

public interface Probability {
    long probability();
}
