/*
 * Exception carrying an API status code and message as data fields.
 */
package com.anchorfree.architecture.okhttp

data class ApiException(val code: Int, override val message: String) : Exception()
