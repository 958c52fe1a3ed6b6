/*
 * The kind of a survey action, read from its "type" key.
 */
package com.anchorfree.architecture.data

enum class ActionType {
    QUESTION,
    FORM
}
