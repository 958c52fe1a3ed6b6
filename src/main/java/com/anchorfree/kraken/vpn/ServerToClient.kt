package com.anchorfree.kraken.vpn

/**
 * Channel for messages the server pushes to the client.
 */
interface ServerToClient
