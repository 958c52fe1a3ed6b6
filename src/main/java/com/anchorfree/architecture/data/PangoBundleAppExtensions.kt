/*
 * Throws IllegalArgumentException if id or appName is empty, then validates infoPage.
 */
package com.anchorfree.architecture.data

fun PangoApp.validate() {
    require(id.isNotEmpty()) { "app $this id should not be empty!" }
    require(appName.isNotEmpty()) { "appName should not be empty!" }
    infoPage.validate()
}
