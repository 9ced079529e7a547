package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the game's servers (area list, login key, game login, every *.ahtml endpoint, the
 * upgrade config, the xinyue query): one small HTTP server on 127.0.0.1 that the app reaches
 * through the JVM's proxy settings, so the URLs in the app stay as they are.
 *
 * <p>A request is answered from the data file named by its path under stubs/server/data (the
 * host is not part of the name), with every {{name}} filled from the request's parameter name
 * (query or form body); a file named path.name=value answers in its place where the request's
 * parameter name has that value. A path with no file answers 404. The one https URL comes through
 * the same proxy by CONNECT to a TLS listener whose certificate stubs/server/tls/trust.p12 makes
 * trusted.
 */
public final class StandInServer {
    private static final File ROOT = new File("stubs/server");
    private static final Pattern PARAM = Pattern.compile("\\{\\{(\\w+)\\}\\}");
    private static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-\\w.]+))");
    private static StandInServer instance;

    private final List<Request> requests = new ArrayList<Request>();
    private final Map<String, String> answers = new LinkedHashMap<String, String>();
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket proxy;

    /** One request that reached the server. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String host, String path, Map<String, String> params) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + host + path + " " + params;
        }
    }

    /**
     * Starts the server once per JVM, on free ports, and points the JVM's http and https proxy
     * settings and its trust store at it. Tests and the start runner both call this.
     */
    public static synchronized StandInServer start() throws Exception {
        if (instance == null) {
            instance = new StandInServer();
            String port = String.valueOf(instance.proxy.getLocalPort());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
            System.setProperty("http.nonProxyHosts", "");
            System.setProperty("javax.net.ssl.trustStore", new File(ROOT, "tls/trust.p12").getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return instance;
    }

    private StandInServer() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        };
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", handler);
        http.start();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(ROOT, "tls/server.p12"))) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", handler);
        https.start();

        proxy = new ServerSocket(0, 50, loopback);
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptProxyClients();
            }
        }, "stand-in proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<Request>(requests);
    }

    /** The last request to a path, or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    /**
     * Answers a path with this text instead of its data file (or 404 when the text is null),
     * until {@link #clearAnswers()}: a test's way to reach another branch of the same endpoint.
     */
    public synchronized void answer(String path, String text) {
        answers.put(path, text);
    }

    public synchronized void clearAnswers() {
        answers.clear();
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> params = new LinkedHashMap<String, String>();
        parseParams(uri.getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseParams(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            // A JSON body: its fields are parameters too.
            String text = new String(body, StandardCharsets.UTF_8);
            params.put("body", text);
            Matcher field = JSON_FIELD.matcher(text);
            while (field.find()) {
                params.put(field.group(1), field.group(2) != null ? field.group(2) : field.group(3));
            }
        }
        synchronized (this) {
            requests.add(new Request(exchange.getRequestMethod(), host, uri.getPath(), params));
        }

        File file = new File(new File(ROOT, "data"), uri.getPath());
        for (Map.Entry<String, String> param : params.entrySet()) {
            File variant = new File(file.getPath() + "." + param.getKey() + "=" + param.getValue());
            if (variant.isFile()) {
                file = variant;
                break;
            }
        }
        String override;
        boolean overridden;
        synchronized (this) {
            overridden = answers.containsKey(uri.getPath());
            override = answers.get(uri.getPath());
        }
        byte[] reply;
        int status;
        if (overridden) {
            reply = override == null ? "not found".getBytes(StandardCharsets.UTF_8)
                    : fill(override, params).getBytes(StandardCharsets.UTF_8);
            status = override == null ? 404 : 200;
        } else if (file.isFile() && file.getCanonicalPath().startsWith(new File(ROOT, "data").getCanonicalPath())) {
            reply = fill(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), params)
                    .getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            reply = "not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Fills {{name}} with the parameter's value, escaped for a JSON string. */
    private static String fill(String template, Map<String, String> params) {
        Matcher m = PARAM.matcher(template);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = params.get(m.group(1));
            String escaped = value == null ? "" : value.replace("\\", "\\\\").replace("\"", "\\\"");
            m.appendReplacement(out, Matcher.quoteReplacement(escaped));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static void parseParams(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void acceptProxyClients() {
        while (true) {
            try {
                final Socket client = proxy.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        relay(client);
                    }
                }, "stand-in proxy client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * A CONNECT goes to the TLS listener; any other request, whose line names the absolute URL,
     * goes with its bytes to the plain listener. Both then pass bytes through until either side
     * closes.
     */
    private void relay(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            String firstLine = head.toString(StandardCharsets.ISO_8859_1.name()).split("\r\n", 2)[0];
            Socket upstream;
            if (firstLine.startsWith("CONNECT ")) {
                upstream = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
            } else {
                upstream = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                upstream.getOutputStream().write(head.toByteArray());
            }
            pipe(upstream, client);
            pipe(client, upstream);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(final Socket from, final Socket to) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    InputStream in = from.getInputStream();
                    OutputStream out = to.getOutputStream();
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        out.flush();
                    }
                } catch (IOException e) {
                    // one side closed
                }
                closeQuietly(from);
                closeQuietly(to);
            }
        }, "stand-in proxy pipe");
        t.setDaemon(true);
        t.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
