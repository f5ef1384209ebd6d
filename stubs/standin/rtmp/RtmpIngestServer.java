// Stand-in for a live service's RTMP ingest server (see the class comment below).
package standin.rtmp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a live service's RTMP ingest server (YouTube's and Facebook's can't be reached
 * here): listens on this machine, shakes hands with each publisher and reads its messages,
 * keeping for each connection the app and stream key it published to and the video it sent.
 */
public class RtmpIngestServer {

    /** One publisher's connection as the server saw it. */
    public static final class Session {
        public volatile String app;
        public volatile String streamKey;
        public volatile int videoMessages;
        public volatile boolean ended;
    }

    private final ServerSocket server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    public RtmpIngestServer() throws IOException {
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread reader = new Thread(() -> serve(socket), "rtmp-ingest-session");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "rtmp-ingest");
        accept.setDaemon(true);
        accept.start();
    }

    /** rtmp://127.0.0.1:port, to which an app and a stream key are added. */
    public String address() {
        return "rtmp://127.0.0.1:" + server.getLocalPort();
    }

    public List<Session> sessions() {
        return sessions;
    }

    private void serve(Socket socket) {
        Session session = new Session();
        sessions.add(session);
        try (Socket connection = socket) {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            OutputStream out = connection.getOutputStream();
            byte[] c0c1 = new byte[1 + Rtmp.HANDSHAKE_SIZE];
            in.readFully(c0c1);
            byte[] s1 = new byte[Rtmp.HANDSHAKE_SIZE];
            new java.util.Random().nextBytes(s1);
            out.write(3);
            out.write(s1);
            // S2 echoes C1
            out.write(c0c1, 1, Rtmp.HANDSHAKE_SIZE);
            out.flush();
            in.readFully(new byte[Rtmp.HANDSHAKE_SIZE]);
            Rtmp.ChunkReader reader = new Rtmp.ChunkReader(in);
            while (true) {
                Rtmp.Message message = reader.next();
                if (message.type == Rtmp.TYPE_VIDEO) {
                    session.videoMessages++;
                } else if (message.type == Rtmp.TYPE_COMMAND) {
                    List<Object> values = Rtmp.readAmf(message.body);
                    if ("connect".equals(values.get(0))) {
                        session.app = String.valueOf(((Map<?, ?>) values.get(2)).get("app"));
                    } else if ("publish".equals(values.get(0))) {
                        session.streamKey = String.valueOf(values.get(3));
                    }
                }
            }
        } catch (IOException endOfStream) {
            session.ended = true;
        }
    }

    public void close() throws IOException {
        server.close();
    }
}
