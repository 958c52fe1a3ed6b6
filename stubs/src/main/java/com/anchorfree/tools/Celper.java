/*
 * Stand-in for the app's native helper library (libcelper). The real value is made in native code
 * and kept opaque by the project; this stand-in makes no value and returns an empty string.
 */
package com.anchorfree.tools;

import android.content.Context;

public final class Celper {

    private Celper() {
    }

    public static String NativeDusk(Context context) {
        return "";
    }
}
