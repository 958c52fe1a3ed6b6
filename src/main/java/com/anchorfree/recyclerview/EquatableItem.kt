package com.anchorfree.recyclerview

import com.anchorfree.sdkextensions.Equatable

/**
 * A list row: id tells whether two rows stand for the same item, equals whether its content
 * changed.
 */
public interface EquatableItem : Equatable {
    public val id: Int
}
