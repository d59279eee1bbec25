// Stand-in for the app's config server, which can't be had here: it answers a posted {"id": ...} with {"url": ...},
// the page set for that id or "". The app reaches it through -Dhttp.proxyHost/-Dhttp.proxyPort, whatever host it names.
package configserver;

import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ConfigServer {

    public static ServerSocket start(int port, Map<String, String> pages) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    int length = 0;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    byte[] request = new byte[length];
                    in.readFully(request);
                    Map<?, ?> json = new Gson().fromJson(new String(request, UTF_8), Map.class);
                    String url = pages.getOrDefault(json.get("id"), "");
                    String reply = new Gson().toJson(Collections.singletonMap("url", url));
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: "
                            + reply.getBytes(UTF_8).length + "\r\n\r\n" + reply).getBytes(UTF_8));
                } catch (IOException e) {
                    // closed, or a request cut short
                }
            }
        }).start();
        return server;
    }
}
