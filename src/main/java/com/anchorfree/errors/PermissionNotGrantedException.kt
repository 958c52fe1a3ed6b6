/*
 * Exception naming the permission that was not granted, which also appears in its message.
 */
package com.anchorfree.errors

data class PermissionNotGrantedException(
    val permission: String
) : Exception("Permission not granted $permission")
