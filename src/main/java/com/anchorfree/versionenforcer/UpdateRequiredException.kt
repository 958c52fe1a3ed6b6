/*
 * Unchecked exception that carries only the fixed message "update required" and no cause.
 */
package com.anchorfree.versionenforcer

class UpdateRequiredException : RuntimeException("update required")
