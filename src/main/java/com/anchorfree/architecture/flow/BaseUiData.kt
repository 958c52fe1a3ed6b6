/*
 * Marker interface with no members, for UI data types.
 */
package com.anchorfree.architecture.flow

interface BaseUiData
