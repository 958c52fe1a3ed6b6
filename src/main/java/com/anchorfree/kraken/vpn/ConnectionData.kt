/*
 * Holds a domain string together with its list of ips strings.
 */
package com.anchorfree.kraken.vpn

data class ConnectionData(val domain: String, val ips: List<String>)
