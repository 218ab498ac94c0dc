/*
 * Sends one UDP binding request to a fixed host and reports the port and IPv4 or IPv6 address that
 * the server's reply carries. toJson drives the flow: queryServer builds and sends the request,
 * waits up to timeoutMillis for one reply, and passes the bytes to parseResponse, which walks the
 * type-length-value attributes after the header and fills a ProbeResult. A receive or parse
 * failure is reported through ErrorReporter and yields an empty ProbeResult, while socket or DNS
 * failures are rethrown unchecked through sneakyThrow. decode produces the property keys, the host
 * and the report message.
 */
package com.calveria.android.identifiers;

import com.google.gson.JsonObject;
import com.calveria.android.ProbeResult;
import com.calveria.android.logging.ErrorReporter;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StunClient {

    private static long[] obf = new long[9];
    static {
        obf[0] = 80627369L;
        obf[1] = 811186042L;
        obf[2] = 875532349L;
        obf[3] = 2009764427L;
        obf[4] = 182637673L;
        obf[5] = 1595946753L;
        obf[6] = 500358173L;
        obf[7] = 353070297L;
        obf[8] = 803209429L;
    }

    private final String k1 = decode("");
    private final String k2 = decode("");
    private final String k3 = decode("");
    private final String serverHost = decode("");
    /**
     * queryServer sends to a literal 19302 rather than reading this field, so editing only this
     * value leaves the destination port unchanged.
     */
    private final int serverPort = 19302;
    /**
     * Used as the socket receive timeout, so a reply slower than 2000 ms makes receive throw
     * SocketTimeoutException, which the inner catch turns into an empty result.
     */
    private final int timeoutMillis = 2000;

    private ProbeResult queryServer() {
        try {
            DatagramSocket socket = new DatagramSocket();
            // The timeout is set before sending so that the later receive cannot block forever.
            socket.setSoTimeout(this.timeoutMillis);

            // Binding request header followed by a random transaction id
            byte[] request = new byte[(int) obf[0] ^ 0x4ce46bd];
            request[((int) obf[1] ^ 0x3059b77a)] = (byte) ((int) obf[1] ^ 0x3059b77a);
            request[((int) obf[2] ^ 0x342f903c)] = (byte) ((int) obf[2] ^ 0x342f903c);
            request[((int) obf[3] ^ 0x77ca9249)] = (byte) ((int) obf[1] ^ 0x3059b77a);
            request[((int) obf[4] ^ 0xae2d46a)] = (byte) ((int) obf[1] ^ 0x3059b77a);
            // Fills the transaction id bytes, from index 4 to the end, with random values;
            // Math.random() * 255 truncates to 0 through 254, so no byte is ever 255.
            for (int i = 4; i < ((int) obf[0] ^ 0x4ce46bd); i += ((int) obf[2] ^ 0x342f903c)) {
                request[i] = (byte) (Math.random() * 255);
            }

            // A lookup failure throws UnknownHostException, which the outer catch rethrows without
            // reporting it.
            InetAddress address = InetAddress.getByName(serverHost);
            DatagramPacket packet = new DatagramPacket(request, request.length, address, 19302);
            socket.send(packet);

            // Replies longer than 512 bytes are truncated by receive.
            byte[] responseData = new byte[512];
            DatagramPacket response = new DatagramPacket(responseData, responseData.length);
            ProbeResult result;
            try {
                socket.receive(response);
                // The whole 512-byte buffer is passed, not only response.getLength() bytes, so
                // zero bytes after the reply are read as attributes of type zero and length zero
                // and are skipped.
                result = parseResponse(responseData);
            } catch (Exception e) {
                ErrorReporter.getInstance().report(decode("") + e, new Object[((int) obf[1] ^ 0x3059b77a)]);
                result = new ProbeResult();
            } finally {
                // Closing in finally releases the socket on both the success path and the failure
                // path.
                socket.close();
            }
            return result;
        } catch (Throwable thrown) {
            // A checked exception such as SocketException or IOException propagates to toJson's
            // caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Skips the header, then reads a type, a length and a value for each attribute until no bytes
     * remain. A length larger than the remaining bytes makes get throw BufferUnderflowException,
     * which queryServer's inner catch reports as a failure and turns into an empty result.
     */
    private static ProbeResult parseResponse(byte[] responseData) throws UnknownHostException {
        // Big-endian order matches network byte order for the header and the attribute fields.
        ByteBuffer buffer = ByteBuffer.wrap(responseData).order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position((int) obf[0] ^ 0x4ce46bd);

        ProbeResult result = new ProbeResult();
        while (buffer.remaining() > 0) {
            int type = buffer.getShort() & ((int) obf[5] ^ 0x5f20c8fe);
            int length = buffer.getShort() & ((int) obf[5] ^ 0x5f20c8fe);
            byte[] value = new byte[length];
            buffer.get(value);

            // Only the mapped address attribute is read
            if (type != ((int) obf[2] ^ 0x342f903c)) continue;

            // The value is laid out as one skipped byte, a family byte, a 16-bit port and then the
            // address bytes.
            ByteBuffer valBuf = ByteBuffer.wrap(value).order(ByteOrder.BIG_ENDIAN);
            valBuf.get();
            int family = valBuf.get();
            short portRaw = valBuf.getShort();
            int port = portRaw & ((int) obf[5] ^ 0x5f20c8fe);
            // The port is stored before the family is checked, so an unknown family still sets the
            // port but no address.
            result.setPort(String.valueOf(port));

            if (family == ((int) obf[2] ^ 0x342f903c)) {
                byte[] addr = new byte[4];
                valBuf.get(addr);
                String ip = InetAddress.getByAddress(addr).getHostAddress();
                // A later matching attribute overwrites the values stored from an earlier one.
                if (ip != null) result.setIpv4Address(ip);
            } else if (family == ((int) obf[3] ^ 0x77ca9249)) {
                byte[] addr = new byte[(int) obf[6] ^ 0x1dd2dc0d];
                valBuf.get(addr);
                String ip = InetAddress.getByAddress(addr).getHostAddress();
                if (ip != null) result.setIpv6Address(ip);
            }
        }
        return result;
    }

    /**
     * Each call runs a fresh network round trip on the calling thread and blocks for up to the
     * timeout.
     */
    public final Object toJson() {
        ProbeResult result = queryServer();
        JsonObject json = new JsonObject();
        json.addProperty(k1, result.getPort());
        json.addProperty(k2, result.getIpv4Address());
        json.addProperty(k3, result.getIpv6Address());
        return json;
    }

    /**
     * The key state starts from a derived constant and carries across iterations, so a character's
     * output depends on its position as well as its value; an empty input returns an empty string.
     */
    public static String decode(String encoded) {
        int key = (int) obf[7] ^ 0x150b8f75;
        StringBuilder decoded = new StringBuilder();

        // Each character is XORed with the next state of a 16-bit LFSR
        for (int i = ((int) obf[1] ^ 0x3059b77a); i < encoded.length(); i += ((int) obf[2] ^ 0x342f903c)) {
            int feedback = key >> ((int) obf[1] ^ 0x3059b77a) ^ key >> ((int) obf[3] ^ 0x77ca9249) ^ key >> ((int) obf[4] ^ 0xae2d46a) ^ key >> 5;
            // The char cast keeps the key within 16 bits after the shift and feedback insertion.
            key = (char) (key >> ((int) obf[2] ^ 0x342f903c) | (char) (feedback & ((int) obf[2] ^ 0x342f903c)) << ((int) obf[8] ^ 0x2fe000da));
            char charValue = encoded.charAt(i);
            int combined = charValue + key;
            int either = ~charValue | ~key;
            int result = ((int) obf[2] ^ 0x342f903c) + combined + either - (combined - (((int) obf[2] ^ 0x342f903c) + combined + either));
            // The cast keeps only the low 16 bits of the int result.
            decoded.append((char) result);
        }

        return decoded.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
