package com.anchorfree.architecture.storage

import kotlin.properties.ReadWriteProperty

/**
 * A stored value used as a delegated property: reads and writes go to the storage under one key.
 */
interface StorageValueDelegate<T> : ReadWriteProperty<Any?, T>
