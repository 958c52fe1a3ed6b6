package com.anchorfree.architecture.resource

/**
 * Looks up a string resource by its name, which is only known at run time.
 */
interface DynamicNameResourceFactory {
    /**
     * Throws Resources.NotFoundException when no string has that name.
     */
    fun getText(name: String): CharSequence
}
