/*
 * Carries an optional throwable, held under the name message, as a value object.
 */
package com.anchorfree.architecture.interactors

data class ErrorContainer(val message: Throwable?)
