// Stand-in for the RTMP wire format that the pedro stream client (not served) speaks (see the class comment below).
package standin.rtmp;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RTMP wire format that the pedro stream client (not served) speaks to an ingest
 * server: the handshake, chunked messages and AMF0 command values. Used by RtmpPublisher and
 * RtmpIngestServer, both stand-ins; only what they send and read is here.
 */
final class Rtmp {
    static final int HANDSHAKE_SIZE = 1536;
    static final int TYPE_SET_CHUNK_SIZE = 1;
    static final int TYPE_VIDEO = 9;
    static final int TYPE_COMMAND = 20;

    private Rtmp() {
    }

    /** One message: its type, its stream and its body. */
    static final class Message {
        final int type;
        final int streamId;
        final int timestamp;
        final byte[] body;

        Message(int type, int streamId, int timestamp, byte[] body) {
            this.type = type;
            this.streamId = streamId;
            this.timestamp = timestamp;
            this.body = body;
        }
    }

    /** Writes a message as chunks of chunkSize on chunk stream csid: a type 0 header, then type 3 ones. */
    static void write(OutputStream out, int csid, Message message, int chunkSize) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only the one-byte basic header is written, so a chunk stream id of 64 or more is cut to
        // its low six bits, unlike RTMP, which uses a two- or three-byte basic header for those
        // ids.
        bytes.write(csid & 0x3f);
        // A timestamp of 0xffffff or more is clamped here, whereas RTMP writes 0xffffff and puts
        // the full value in a four-byte extended timestamp after the header.
        int24(bytes, Math.min(message.timestamp, 0xffffff));
        int24(bytes, message.body.length);
        bytes.write(message.type);
        // the message stream id is little-endian
        bytes.write(message.streamId);
        bytes.write(message.streamId >> 8);
        bytes.write(message.streamId >> 16);
        bytes.write(message.streamId >> 24);
        for (int offset = 0; offset < message.body.length; offset += chunkSize) {
            if (offset > 0) bytes.write(0xc0 | (csid & 0x3f));
            bytes.write(message.body, offset, Math.min(chunkSize, message.body.length - offset));
        }
        out.write(bytes.toByteArray());
        out.flush();
    }

    private static void int24(ByteArrayOutputStream out, int value) {
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    /** Reads chunks of one connection back into messages, keeping each chunk stream's last header. */
    static final class ChunkReader {
        private final DataInputStream in;
        private int chunkSize = 128;
        private final Map<Integer, int[]> headers = new LinkedHashMap<>();
        private final Map<Integer, ByteArrayOutputStream> partial = new LinkedHashMap<>();

        ChunkReader(InputStream in) {
            this.in = new DataInputStream(in);
        }

        /** The next whole message; a Set Chunk Size message is applied and returned too. */
        Message next() throws IOException {
            while (true) {
                int first = in.readUnsignedByte();
                int fmt = first >> 6;
                int csid = first & 0x3f;
                if (csid == 0) csid = 64 + in.readUnsignedByte();
                else if (csid == 1) csid = 64 + in.readUnsignedByte() + 256 * in.readUnsignedByte();
                // header: timestamp, length, type, stream id
                int[] header = headers.computeIfAbsent(csid, id -> new int[4]);
                // For type 1 and 2 headers RTMP sends a timestamp delta to add to the chunk
                // stream's last timestamp; here the delta replaces the stored timestamp.
                if (fmt <= 2) header[0] = readInt(3);
                if (fmt <= 1) {
                    header[1] = readInt(3);
                    header[2] = in.readUnsignedByte();
                }
                if (fmt == 0) header[3] = Integer.reverseBytes(in.readInt());
                // Type 3 chunks never read an extended timestamp here, though RTMP repeats it in
                // them after a header that used one.
                if (fmt <= 2 && header[0] == 0xffffff) header[0] = in.readInt();
                ByteArrayOutputStream body = partial.computeIfAbsent(csid, id -> new ByteArrayOutputStream());
                byte[] chunk = new byte[Math.min(chunkSize, header[1] - body.size())];
                in.readFully(chunk);
                body.write(chunk);
                if (body.size() < header[1]) continue;
                partial.remove(csid);
                Message message = new Message(header[2], header[3], header[0], body.toByteArray());
                if (message.type == TYPE_SET_CHUNK_SIZE) {
                    chunkSize = ((message.body[0] & 0x7f) << 24) | ((message.body[1] & 0xff) << 16)
                            | ((message.body[2] & 0xff) << 8) | (message.body[3] & 0xff);
                }
                return message;
            }
        }

        private int readInt(int bytes) throws IOException {
            int value = 0;
            for (int i = 0; i < bytes; i++) value = (value << 8) | in.readUnsignedByte();
            return value;
        }
    }

    /** AMF0 values: numbers, booleans, strings, objects (maps) and null. */
    static byte[] amf(Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : values) amfValue(out, value);
        return out.toByteArray();
    }

    private static void amfValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(5);
        } else if (value instanceof Number) {
            out.write(0);
            long bits = Double.doubleToLongBits(((Number) value).doubleValue());
            for (int shift = 56; shift >= 0; shift -= 8) out.write((int) (bits >> shift));
        } else if (value instanceof Boolean) {
            out.write(1);
            out.write((Boolean) value ? 1 : 0);
        } else if (value instanceof Map) {
            out.write(3);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                amfString(out, entry.getKey().toString());
                amfValue(out, entry.getValue());
            }
            out.write(0);
            out.write(0);
            out.write(9);
        } else {
            out.write(2);
            amfString(out, value.toString());
        }
    }

    private static void amfString(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Strings of more than 65535 bytes get only the low 16 bits of their length here; AMF0
        // writes such strings as long strings with marker 12 and a 32-bit length.
        out.write(bytes.length >> 8);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Decodes the AMF0 values of a command message body. */
    static List<Object> readAmf(byte[] body) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(body));
        List<Object> values = new ArrayList<>();
        while (in.available() > 0) values.add(readAmfValue(in));
        return values;
    }

    private static Object readAmfValue(DataInputStream in) throws IOException {
        int marker = in.readUnsignedByte();
        switch (marker) {
            case 0:
                return in.readDouble();
            case 1:
                return in.readUnsignedByte() != 0;
            case 2:
                return readAmfString(in);
            case 3:
            case 8: {
                if (marker == 8) in.readInt();
                Map<String, Object> object = new LinkedHashMap<>();
                while (true) {
                    String key = readAmfString(in);
                    if (key.isEmpty() && in.readUnsignedByte() == 9) return object;
                    object.put(key, readAmfValue(in));
                }
            }
            case 5:
            case 6:
                return null;
            default:
                throw new IOException("AMF0 marker " + marker + " not read here");
        }
    }

    private static String readAmfString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
