/*
 * Marker interface with no members; EMPTY is a do-nothing instance.
 */
package com.anchorfree.architecture.repositories

interface ServerInformationRepository {
    companion object {
        val EMPTY: ServerInformationRepository = object : ServerInformationRepository {}
    }
}
