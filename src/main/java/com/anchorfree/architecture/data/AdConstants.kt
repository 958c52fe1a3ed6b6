package com.anchorfree.architecture.data

object AdConstants {
    /**
     * Package names of the apps that show the app's ads; none here.
     */
    val APP_LIST: List<String> = emptyList()

    enum class AdTrigger {
        NATIVE_AD
    }
}
