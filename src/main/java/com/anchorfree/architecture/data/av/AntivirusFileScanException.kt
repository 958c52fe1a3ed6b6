/*
 * Scan failure exception; when errorCode is null, the message ends right after "Code: ".
 */
package com.anchorfree.architecture.data.av

data class AntivirusFileScanException(val errorCode: Int? = null) :
    Exception("Error during scanning file. Code: ${errorCode ?: ""}")
