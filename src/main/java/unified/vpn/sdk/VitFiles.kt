/*
 * Writes a string as UTF-8 bytes to a file, overwriting it; any failure, including a null file, is
 * ignored.
 */
package unified.vpn.sdk

import java.io.File
import java.io.FileOutputStream

object VitFiles {
    @JvmStatic
    fun dumpString(content: String, file: File?) {
        try {
            val opened = FileOutputStream(file)
            opened.write(content.toByteArray())
            opened.close()
        } catch (t: Throwable) {
            // ignore
        }
    }
}
