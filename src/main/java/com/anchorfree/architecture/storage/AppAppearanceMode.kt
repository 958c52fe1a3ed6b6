/*
 * Maps appearance modes to integer ids and analytics labels; byId turns an id back into its mode.
 */
package com.anchorfree.architecture.storage

@Suppress("MagicNumber")
enum class AppAppearanceMode(
    val id: Int,
    val analyticKey: String,
) {
    AUTO(
        id = -1,
        analyticKey = "auto",
    ),
    DARK(
        id = 2,
        analyticKey = "dark",
    ),
    LIGHT(
        id = 1,
        analyticKey = "light",
    );

    companion object {
        fun byId(id: Int): AppAppearanceMode {
            // first throws NoSuchElementException for an unknown id, such as 0.
            return AppAppearanceMode.values().first { it.id == id }
        }
    }
}
