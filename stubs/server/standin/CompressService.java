// Stand-in for the online PDF compression service the app calls (status probe, token page, upload, process, download).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class CompressService {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");
    private final MockWebServer server = new MockWebServer();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();
    private volatile Map<String, String> lastFields = new LinkedHashMap<>();
    private volatile byte[] lastOutput;
    private volatile long lastInputSize = -1;
    private volatile MockResponse failNext;

    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return handle(r); }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException { server.shutdown(); }

    public Map<String, String> lastProcessFields() { return lastFields; }

    public byte[] lastOutput() { return lastOutput; }

    public long lastInputSize() { return lastInputSize; }

    public void failProcessWith(int code, String body) { failNext = json(code, body); }

    private MockResponse handle(RecordedRequest r) {
        String path = String.valueOf(r.getPath()).replaceFirst("\\?.*", "");
        boolean get = "GET".equals(r.getMethod()), post = "POST".equals(r.getMethod());
        if (get && path.equals("/status.json")) return json(200, "{\"status\":\"up\"}");
        if (get && path.equals("/compress_pdf")) return page();
        if (post && path.equals("/v1/upload")) return upload(r);
        if (post && path.equals("/v1/process")) return process(r);
        if (get && path.startsWith("/v1/download/")) {
            byte[] out = outputs.get(path.substring("/v1/download/".length()));
            if (out != null) return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(out));
        }
        return json(404, "{\"error\":{\"type\":\"NotFound\",\"message\":\"Not found\"}}");
    }

    private MockResponse page() {
        String task = random(), token = random();
        uploads.put(task, new ConcurrentHashMap<>());
        tokens.add(token);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head>"
                + "<script>var ilovepdfConfig = {};\nilovepdfConfig.taskId = '" + task + "';</script>\n"
                + "<script>var appData = {\"token\":\"" + token + "\",\"locale\":\"en\"};</script>"
                + "</head><body><h1>Compress PDF</h1></body></html>");
    }

    private synchronized MockResponse upload(RecordedRequest r) {
        Map<String, byte[]> parts = multipart(r);
        MockResponse denied = check(r, text(parts, "task"));
        if (denied != null) return denied;
        String name = random() + ".pdf";
        uploads.get(text(parts, "task")).put(name, parts.getOrDefault("file", new byte[0]));
        return json(200, "{\"server_filename\":\"" + name + "\"}");
    }

    private synchronized MockResponse process(RecordedRequest r) {
        Map<String, byte[]> parts = multipart(r);
        Map<String, String> fields = new LinkedHashMap<>();
        parts.forEach((k, v) -> fields.put(k, new String(v, StandardCharsets.UTF_8)));
        lastFields = fields;
        MockResponse fail = failNext;
        failNext = null;
        if (fail != null) return fail;
        String task = fields.get("task");
        MockResponse denied = check(r, task);
        if (denied != null) return denied;
        byte[] in = uploads.get(task).get(String.valueOf(fields.get("files[0][server_filename]")));
        if (in == null) return json(404, "{\"error\":{\"type\":\"NotFound\",\"message\":\"File not found\"}}");
        byte[] out;
        try {
            out = compress(in);
        } catch (IOException e) {
            return processError("DamagedFile");
        }
        if (out == null) return processError("WrongPassword");
        outputs.put(task, out);
        lastInputSize = in.length;
        lastOutput = out;
        return json(200, "{\"status\":\"TaskSuccess\",\"filesize\":" + in.length + ",\"output_filesize\":" + out.length + "}");
    }

    private static MockResponse processError(String message) {
        return json(400, "{\"error\":{\"type\":\"ProcessError\",\"message\":\"" + message + "\",\"code\":\"400\"}}");
    }

    // 401 for an unknown Bearer token, 404 for an unknown task, null when both are known.
    private MockResponse check(RecordedRequest r, String task) {
        String auth = String.valueOf(r.getHeader("Authorization"));
        if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim()))
            return json(401, "{\"error\":{\"type\":\"Unauthorized\",\"message\":\"Invalid token\"}}");
        if (task == null || !uploads.containsKey(task)) return json(404, "{\"error\":{\"type\":\"NotFound\",\"message\":\"Task not found\"}}");
        return null;
    }

    // The compressed PDF, or null for an encrypted one.
    private static byte[] compress(byte[] in) throws IOException {
        try (PDDocument doc = Loader.loadPDF(in)) {
            if (doc.isEncrypted()) return null;
            for (PDPage p : doc.getPages()) {
                boolean plain = p.hasContents();
                for (Iterator<PDStream> it = p.getContentStreams(); it.hasNext(); ) plain &= it.next().getFilters().isEmpty();
                if (plain) try (InputStream c = p.getContents()) { p.setContents(new PDStream(doc, c, COSName.FLATE_DECODE)); }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out, CompressParameters.DEFAULT_COMPRESSION);
            return out.toByteArray();
        } catch (InvalidPasswordException e) {
            return null;
        }
    }

    // Multipart body -> part name to raw bytes; ISO-8859-1 keeps every byte as one char.
    private static Map<String, byte[]> multipart(RecordedRequest r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Matcher b = BOUNDARY.matcher(String.valueOf(r.getHeader("Content-Type")));
        if (!b.find()) return parts;
        String body = new String(r.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String v = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(n.group(1), v.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] v = parts.get(name);
        return v == null ? null : new String(v, StandardCharsets.UTF_8);
    }

    private static String random() { return UUID.randomUUID().toString().replace("-", ""); }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
