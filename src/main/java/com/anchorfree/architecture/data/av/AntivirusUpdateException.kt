/*
 * Update failure exception whose message includes errorString but not errorCode.
 */
package com.anchorfree.architecture.data.av

data class AntivirusUpdateException(val errorCode: Int, val errorString: String) :
    Exception("MavApi SDK is not updated; $errorString")
