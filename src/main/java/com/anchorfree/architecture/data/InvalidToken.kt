/*
 * Exception whose messageInfo also becomes the standard exception message.
 */
package com.anchorfree.architecture.data

data class InvalidToken(
    val messageInfo: String
) : Exception(messageInfo)
