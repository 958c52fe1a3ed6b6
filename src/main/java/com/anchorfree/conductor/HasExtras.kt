package com.anchorfree.conductor

import com.anchorfree.conductor.args.Extras

/**
 * A controller whose arguments are an [Extras] read back from its bundle.
 */
interface HasExtras<T : Extras> {

    val extras: T
}
