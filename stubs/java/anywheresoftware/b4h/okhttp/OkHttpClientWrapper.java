// Stand-in for the B4A OkHttp library (OkHttpClientWrapper, OkHttpRequest, OkHttpResponse): hands on to okhttp3.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class OkHttpClientWrapper {
    // The one client of the app. With the system property standin.url set, every request goes there (path and
    // query kept, the original host in the Host header). A request's timeout (ms) rides on its Integer tag.
    static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request r = chain.request();
        String standin = System.getProperty("standin.url");
        if (standin != null && !standin.isEmpty()) {
            HttpUrl to = HttpUrl.get(standin);
            r = r.newBuilder().header("Host", r.url().host())
                    .url(r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
        }
        Integer ms = r.tag(Integer.class);
        if (ms != null)
            chain = chain.withConnectTimeout(ms, TimeUnit.MILLISECONDS).withReadTimeout(ms, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(ms, TimeUnit.MILLISECONDS);
        return chain.proceed(r);
    }).build();

    private String eventName;

    static void raise(BA ba, Object sender, String event, Object... params) {
        ba.raiseEventFromDifferentThread(sender, null, 0, event, false, params);
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    // Builds the request now (an invalid one throws) and sends it on okhttp's threads. Raises on ba
    // <ev>_ResponseSuccess(response, taskId) or <ev>_ResponseError(response, reason, statusCode, taskId),
    // and <ev>_Progress(sent, total, taskId) as a request body is written.
    public boolean Execute(BA ba, OkHttpRequest req, int taskId) {
        boolean upload = req.multipart != null;
        client.newCall(req.build(ba, eventName + "_progress", taskId)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                raise(ba, OkHttpClientWrapper.this, eventName + "_responseerror", new OkHttpResponse(null, "", upload), e.toString(), -1, taskId);
            }

            @Override
            public void onResponse(Call call, Response res) throws IOException {
                if (res.isSuccessful())
                    raise(ba, OkHttpClientWrapper.this, eventName + "_responsesuccess", new OkHttpResponse(res, "", upload), taskId);
                else
                    raise(ba, OkHttpClientWrapper.this, eventName + "_responseerror", new OkHttpResponse(null, res.body().string(), upload), res.message(), res.code(), taskId);
            }
        });
        return true;
    }

    public static class OkHttpRequest {
        private String url;
        private MultipartBody.Builder multipart;
        private final Headers.Builder headers = new Headers.Builder();
        private int timeout = 30000;

        public void InitializeGet(String url) {
            this.url = url;
            multipart = null;
        }

        public void InitializePostMultipart(String url) {
            this.url = url;
            multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }

        public void AddMultipartField(String name, String value) {
            multipart.addFormDataPart(name, value);
        }

        public void AddMultipartFile(String keyName, String dir, String fileName, String contentType) {
            multipart.addFormDataPart(keyName, fileName, RequestBody.create(new File(dir, fileName), MediaType.get(contentType)));
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        public void SetHeader(String name, String value) {
            headers.set(name, value);
        }

        Request build(BA ba, String progressEvent, int taskId) {
            Request.Builder b = new Request.Builder().url(url).headers(headers.build()).tag(Integer.class, timeout);
            if (multipart == null)
                return b.build();
            RequestBody body = multipart.build();
            return b.post(new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    long total = contentLength();
                    BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                        long sent;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            sent += byteCount;
                            raise(ba, OkHttpRequest.this, progressEvent, sent, total, taskId);
                        }
                    });
                    body.writeTo(counting);
                    counting.flush();
                }
            }).build();
        }
    }

    public static class OkHttpResponse {
        private final Response response;
        private final String errorResponse;
        private final boolean upload;

        OkHttpResponse(Response response, String errorResponse, boolean upload) {
            this.response = response;
            this.errorResponse = errorResponse;
            this.upload = upload;
        }

        public String getErrorResponse() {
            return errorResponse;
        }

        // Copies the body to out (then closes both) on a new thread, raising on ba <ev>_Progress(read, total, taskId)
        // as it reads (unless the request sent a body: progress is of that one) and <ev>_StreamFinish(success, error, taskId).
        public void GetAsynchronously(BA ba, String eventName, OutputStream out, int taskId) {
            String ev = eventName.toLowerCase(BA.cul);
            new Thread(() -> {
                String error = "";
                // Here the output stream is always closed when the copy ends. The B4A OkHttp
                // library's GetAsynchronously instead takes a separate flag that says whether to
                // close the output.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream o = out) {
                    long total = r.body().contentLength(), got = 0;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        o.write(buf, 0, n);
                        got += n;
                        if (!upload)
                            raise(ba, this, ev + "_progress", got, total, taskId);
                    }
                } catch (IOException e) {
                    error = e.toString();
                }
                // This raises StreamFinish with three arguments: success, error text and task id.
                // The B4A OkHttp library raises StreamFinish with only Success and TaskId, so a
                // handler written for the library sees one argument more here.
                raise(ba, this, ev + "_streamfinish", error.isEmpty(), error, taskId);
            }).start();
        }
    }
}
