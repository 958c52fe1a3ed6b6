/*
 * Empty supertype extended by the code-sent and auto-retrieval timeout events; it carries no data.
 */
package com.pritenor.rxfirebase3.auth;

public abstract class PhoneAuthEvent {
}
