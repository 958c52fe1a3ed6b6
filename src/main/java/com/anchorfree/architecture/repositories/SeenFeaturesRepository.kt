/*
 * Marker interface with no members; EMPTY is a do-nothing instance.
 */
package com.anchorfree.architecture.repositories

interface SeenFeaturesRepository {
    companion object {
        val EMPTY: SeenFeaturesRepository = object : SeenFeaturesRepository {}
    }
}
