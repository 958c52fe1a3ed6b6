/*
 * Stands in for SocketDecorator of the dnsjava fork the VPN SDK was built with (not in upstream
 * dnsjava): called with each socket a DecorableProtectedResolver opens, before it sends.
 */
package org.xbill.DNS;

import java.net.DatagramSocket;
import java.net.Socket;

public interface SocketDecorator {

    DecorateInfo decorate(Socket socket);

    DecorateInfo decorate(DatagramSocket socket);
}
