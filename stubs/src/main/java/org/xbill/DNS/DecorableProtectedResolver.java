/*
 * Stands in for DecorableProtectedResolver of the dnsjava fork the VPN SDK was built with (not in
 * upstream dnsjava 3.x, whose SimpleResolver hides its sockets): a resolver for one DNS server that
 * opens plain java.net sockets, hands each to a SocketDecorator (the SDK marks it to bypass the
 * VPN) and then sends the query over UDP, retrying over TCP when the answer is truncated.
 */
package org.xbill.DNS;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

public class DecorableProtectedResolver implements Resolver {

    private static final int MAX_UDP_SIZE = 512;

    private final InetAddress server;
    private final SocketDecorator decorator;
    private int port = 53;
    private boolean useTcp;
    private boolean ignoreTruncation;
    private Duration timeout = Duration.ofSeconds(10);

    private DecorableProtectedResolver(InetAddress server, SocketDecorator decorator) {
        this.server = server;
        this.decorator = decorator;
    }

    public static DecorableProtectedResolver create(String host, SocketDecorator decorator) throws UnknownHostException {
        return new DecorableProtectedResolver(InetAddress.getByName(host), decorator);
    }

    @Override
    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public void setTCP(boolean flag) {
        this.useTcp = flag;
    }

    @Override
    public void setIgnoreTruncation(boolean flag) {
        this.ignoreTruncation = flag;
    }

    @Override
    public void setEDNS(int version, int payloadSize, int flags, List<EDNSOption> options) {
        // Queries go out without an OPT record.
    }

    @Override
    public void setTSIGKey(TSIG key) {
        // Queries go out unsigned.
    }

    @Override
    public void setTimeout(Duration timeout) {
        this.timeout = timeout;
    }

    @Override
    public Duration getTimeout() {
        return timeout;
    }

    @Override
    public Message send(Message query) throws IOException {
        byte[] out = query.toWire();
        if (!useTcp && out.length <= MAX_UDP_SIZE) {
            // The answer is taken without comparing its message ID with the query's, a check that
            // dnsjava's SimpleResolver makes before it accepts a response.
            Message answer = new Message(sendUdp(out));
            if (!answer.getHeader().getFlag(Flags.TC) || ignoreTruncation) {
                return answer;
            }
        }
        return new Message(sendTcp(out));
    }

    @Override
    public CompletionStage<Message> sendAsync(Message query) {
        // Runnable::run makes send run on the calling thread, so the call blocks for the whole
        // query and the stage it returns is already complete. dnsjava's own resolvers instead
        // return from sendAsync before the answer arrives.
        return sendAsync(query, Runnable::run);
    }

    @Override
    public CompletionStage<Message> sendAsync(Message query, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return send(query);
            } catch (IOException e) {
                throw new CompletionException(e);
            }
        }, executor);
    }

    private byte[] sendUdp(byte[] out) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            DecorateInfo info = decorator.decorate(socket);
            try {
                socket.setSoTimeout((int) timeout.toMillis());
                socket.send(new DatagramPacket(out, out.length, server, port));
                byte[] in = new byte[65535];
                DatagramPacket packet = new DatagramPacket(in, in.length);
                socket.receive(packet);
                byte[] answer = new byte[packet.getLength()];
                System.arraycopy(in, 0, answer, 0, answer.length);
                return answer;
            } finally {
                info.free();
            }
        }
    }

    private byte[] sendTcp(byte[] out) throws IOException {
        try (Socket socket = new Socket()) {
            DecorateInfo info = decorator.decorate(socket);
            try {
                socket.connect(new InetSocketAddress(server, port), (int) timeout.toMillis());
                socket.setSoTimeout((int) timeout.toMillis());
                DataOutputStream output = new DataOutputStream(socket.getOutputStream());
                output.writeShort(out.length);
                output.write(out);
                output.flush();
                DataInputStream input = new DataInputStream(socket.getInputStream());
                byte[] answer = new byte[input.readUnsignedShort()];
                input.readFully(answer);
                return answer;
            } finally {
                info.free();
            }
        }
    }
}
