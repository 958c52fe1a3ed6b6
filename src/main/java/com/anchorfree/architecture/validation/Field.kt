/*
 * Form fields a validation failure can name: email and password.
 */
package com.anchorfree.architecture.validation

enum class Field {
    EMAIL,
    PASSWORD
}
