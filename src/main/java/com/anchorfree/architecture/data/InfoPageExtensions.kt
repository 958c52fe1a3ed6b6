/*
 * Adds a validation check to InfoPage. Java callers reach it as a static method on the class named
 * InfoPageKt.
 */
@file:JvmName("InfoPageKt")

package com.anchorfree.architecture.data

/**
 * Throws [IllegalArgumentException] if any required part of the page is empty.
 */
fun InfoPage.validate() {
    // Checking stops at the first failure, and each message embeds the whole page through its
    // data-class toString.
    require(header.title.isNotEmpty()) { "info page $this header title should not be empty!" }
    require(description.title.isNotEmpty()) { "info page $this description title should not be empty!" }
    require(description.text.isNotEmpty()) { "info page $this description text should not be empty!" }
    require(badges.isNotEmpty()) { "info page $this badges should not be empty!" }
    require(factoids.isNotEmpty()) { "info page $this factoids should not be empty!" }
    require(features.featuresList.isNotEmpty()) { "info page $this features should not be empty!" }
}
