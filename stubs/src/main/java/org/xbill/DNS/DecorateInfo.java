/*
 * Stands in for DecorateInfo of the dnsjava fork the VPN SDK was built with (not in upstream
 * dnsjava): what a SocketDecorator did to one socket, undone by free() once the query is over.
 */
package org.xbill.DNS;

public interface DecorateInfo {

    void free();
}
