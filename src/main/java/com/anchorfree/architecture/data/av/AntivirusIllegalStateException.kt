/*
 * Exception for an invalid antivirus state that uses its description as the message.
 */
package com.anchorfree.architecture.data.av

data class AntivirusIllegalStateException(val description: String) : Exception(description)
