// Stand-in for the RTMP publisher of the pedro stream client (see the class comment below).
package standin.rtmp;

import android.media.MediaCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the RTMP publisher of the pedro stream client (not served): connects to the ingest
 * address it is given (rtmp://host[:port]/app/stream-key, rtmps over TLS), shakes hands, sends the
 * connect, createStream and publish commands, then the H.264 stream as FLV video messages. It does
 * not wait for the server's answers.
 */
public class RtmpPublisher {
    private static final int CHUNK_SIZE = 4096;
    private static final int STREAM_ID = 1;

    private Socket socket;
    private OutputStream out;
    private long startNanos;
    private volatile boolean streaming;

    /** Opens the connection and starts publishing; blocks, so it runs off the main thread. */
    public synchronized void connect(String url) throws IOException {
        URI uri = URI.create(url);
        boolean secure = "rtmps".equals(uri.getScheme());
        if (!secure && !"rtmp".equals(uri.getScheme())) throw new IOException("Not an RTMP address: " + url);
        String path = uri.getRawPath().substring(1);
        int slash = path.indexOf('/');
        if (slash < 0) throw new IOException("No stream key in " + url);
        String app = path.substring(0, slash);
        String key = path.substring(slash + 1) + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 1935;
        socket = secure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
        socket.connect(new InetSocketAddress(uri.getHost(), port), 10_000);
        out = socket.getOutputStream();
        handshake(socket.getInputStream());
        Rtmp.write(out, 2, new Rtmp.Message(Rtmp.TYPE_SET_CHUNK_SIZE, 0, 0,
                ByteBuffer.allocate(4).putInt(CHUNK_SIZE).array()), 128);
        Map<String, Object> connect = new LinkedHashMap<>();
        connect.put("app", app);
        connect.put("type", "nonprivate");
        connect.put("tcUrl", url.substring(0, url.length() - key.length() - 1));
        command(0, "connect", 1, connect);
        command(0, "createStream", 2, (Object) null);
        command(STREAM_ID, "publish", 3, null, key, "live");
        startNanos = System.nanoTime();
        streaming = true;
    }

    private void handshake(InputStream in) throws IOException {
        byte[] c1 = new byte[Rtmp.HANDSHAKE_SIZE];
        new Random().nextBytes(c1);
        for (int i = 0; i < 8; i++) c1[i] = 0;
        out.write(3);
        out.write(c1);
        out.flush();
        byte[] s = new byte[1 + 2 * Rtmp.HANDSHAKE_SIZE];
        new java.io.DataInputStream(in).readFully(s);
        if (s[0] != 3) throw new IOException("The server speaks RTMP version " + s[0]);
        // C2 echoes S1
        out.write(s, 1, Rtmp.HANDSHAKE_SIZE);
        out.flush();
    }

    private void command(int streamId, String name, int transaction, Object... arguments) throws IOException {
        Object[] values = new Object[arguments.length + 2];
        values[0] = name;
        values[1] = transaction;
        System.arraycopy(arguments, 0, values, 2, arguments.length);
        Rtmp.write(out, 3, new Rtmp.Message(Rtmp.TYPE_COMMAND, streamId, 0, Rtmp.amf(values)), CHUNK_SIZE);
    }

    public boolean isStreaming() {
        return streaming;
    }

    /** Sends the AVC sequence header built from the encoder's SPS and PPS. */
    public synchronized void setVideoInfo(ByteBuffer sps, ByteBuffer pps) throws IOException {
        byte[] s = withoutStartCode(sps);
        byte[] p = withoutStartCode(pps);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[] {0x17, 0, 0, 0, 0, 1, s[1], s[2], s[3], (byte) 0xff, (byte) 0xe1});
        body.write(s.length >> 8);
        body.write(s.length);
        body.write(s);
        body.write(1);
        body.write(p.length >> 8);
        body.write(p.length);
        body.write(p);
        sendVideoMessage(body.toByteArray());
    }

    /** Sends one encoded frame (Annex B NAL units) as an FLV AVC packet. */
    public synchronized void sendVideo(ByteBuffer frame, MediaCodec.BufferInfo info) throws IOException {
        boolean key = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        byte[] nal = withoutStartCode(frame);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[] {(byte) (key ? 0x17 : 0x27), 1, 0, 0, 0});
        body.write(ByteBuffer.allocate(4).putInt(nal.length).array());
        body.write(nal);
        sendVideoMessage(body.toByteArray());
    }

    private void sendVideoMessage(byte[] body) throws IOException {
        if (!streaming) throw new IOException("Not connected");
        int timestamp = (int) ((System.nanoTime() - startNanos) / 1_000_000);
        Rtmp.write(out, 6, new Rtmp.Message(Rtmp.TYPE_VIDEO, STREAM_ID, timestamp, body), CHUNK_SIZE);
    }

    private static byte[] withoutStartCode(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        int skip = 0;
        while (skip < bytes.length - 1 && bytes[skip] == 0) skip++;
        if (skip >= 2 && bytes[skip] == 1) skip++;
        else skip = 0;
        return java.util.Arrays.copyOfRange(bytes, skip, bytes.length);
    }

    /** Ends the stream and closes the connection. */
    public synchronized void disconnect() {
        if (socket == null) return;
        try {
            if (streaming) command(STREAM_ID, "deleteStream", 4, null, (double) STREAM_ID);
        } catch (IOException ignored) {
            // the connection is closed below either way
        }
        streaming = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }
}
