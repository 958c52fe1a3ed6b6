/*
 * An event that carries an email string as its only property.
 */
package com.anchorfree.architecture.validation

interface EmailValidationEvent {
    val email: String
}
