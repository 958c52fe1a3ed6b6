/*
 * Anything that carries an id of the implementer's chosen type ID.
 */
package com.anchorfree.architecture.data

interface Identifiable<ID> {
    val id: ID
}
