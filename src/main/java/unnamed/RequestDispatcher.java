/*
 * Singleton HTTP helper that sends GET, form, JSON and multipart requests on one shared OkHttp
 * client. Each public sender builds a Request and passes it to enqueue, which wraps the
 * ResultCallback in a CallbackWrapper. handleResponse turns a response into a code, a data string
 * and a message, reading them from a JSON object body or falling back to HTTP status values. It
 * posts that result, or any IOException raised while reading, through TaskRunner.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void get(String url, Map<String, String> params, ResultCallback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL before anything is
        // queued. Each map entry becomes one encoded query parameter.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public void post(String url, Map<String, String> params, ResultCallback callback) {
        postForm(url, params, callback);
    }

    public void postForm(String url, Map<String, String> params, ResultCallback callback) {
        enqueue(new Request.Builder().url(url).post(formBody(params)).build(), callback);
    }

    public void postJson(String url, Map<String, String> params, ResultCallback callback) {
        // A null map sends the literal body {}; otherwise each map entry becomes a string member.
        String json = params == null ? "{}" : new JSONObject(params).toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callback);
    }

    public void uploadFile(String url, String path, Map<String, String> params, ResultCallback callback) {
        uploadFile(url, path, "file", params, callback);
    }

    public void uploadFile(String url, String path, String partName, Map<String, String> params, ResultCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values become empty strings, here and in formBody, so no field is dropped.
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        File file = new File(path);
        // The filename is the file's last path segment; for example, /sdcard/a/b.png gives b.png.
        // No existence check is made here.
        builder.addFormDataPart(partName, file.getName(), RequestBody.create(STREAM, file));
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    public void uploadImage(String url, String path, Map<String, String> params, ResultCallback callback) {
        uploadFile(url, path, "image", params, callback);
    }

    static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    private void enqueue(Request request, ResultCallback callback) {
        client.newCall(request).enqueue(new CallbackWrapper(this, callback));
    }

    /**
     * The dispatcher is passed in so the read-error path can wrap the listener in a new
     * CallbackWrapper.
     */
    public static void handleResponse(RequestDispatcher owner, ResultCallback listener, Call call, Response response) {
        int code;
        String data;
        String msg;
        // try-with-resources closes the body on every path. Only an IOException from reading it
        // reaches the outer catch.
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            try {
                JSONObject json = new JSONObject(text);
                // A missing code defaults to -1, so it cannot match the 0 that the fallback gives
                // a successful non-JSON reply.
                code = json.optInt("code", -1);
                Object value = json.opt("data");
                // Absent data and JSON null both give null. An object is kept as JSON text; for
                // example, {"code":0,"data":{"id":5}} yields {"id":5}.
                data = value == null || value == JSONObject.NULL ? null : value.toString();
                msg = json.optString("msg");
            } catch (Exception e) {
                // A body that is not a JSON object, including an empty one, falls back to code 0
                // on a 2xx status and otherwise the HTTP status. Data is the raw text and msg is
                // the status message; for example, a 404 HTML page gives code 404.
                code = response.isSuccessful() ? 0 : response.code();
                data = text;
                msg = response.message();
            }
        } catch (IOException e) {
            TaskRunner.post(new ExceptionNotifier(new CallbackWrapper(owner, listener), e));
            return;
        }
        if (listener == null) {
            return;
        }
        final int resultCode = code;
        final String resultData = data;
        final String resultMsg = msg;
        TaskRunner.post(() -> listener.onResult(resultCode, resultData, resultMsg));
    }
}
