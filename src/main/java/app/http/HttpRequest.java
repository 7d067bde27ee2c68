package app.http;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * The app's HTTP client for its own servers: connect() POSTs params form-encoded (UTF-8) to url and
 * returns the answer parsed as a JSONObject, or an empty one (no RESULT_CODE, so the callers' error
 * branches run; RxJava takes no null from a Callable) when the request fails, the status is not 200
 * or the answer is not a JSON object. It blocks, so it runs off the main thread.
 */
public class HttpRequest {
    public String url;
    public Map<String, String> params;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public JSONObject connect() {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are joined with & in the map's iteration order. An empty map sends an empty
            // body.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                // Keys and values are encoded separately, so an & or = inside them cannot split a
                // pair.
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(AppUtils.nvl(param.getValue()), "UTF-8"));
            }
            byte[] bodyBytes = body.toString().getBytes("UTF-8");

            // ServerUrl.resolve may replace the scheme and host before connecting.
            connection = (HttpURLConnection) new URL(ServerUrl.resolve(url)).openConnection();
            connection.setRequestMethod("POST");
            // Connect and read each wait at most 10 s before throwing into the empty-object path.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(bodyBytes);
            out.close();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return new JSONObject();

            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) answer.write(buffer, 0, length);
            in.close();
            // A JSON array or non-JSON answer throws JSONException here and also returns the empty
            // object.
            return new JSONObject(answer.toString("UTF-8"));
        } catch (Exception e) {
            Log.d("appLog", "HttpRequest " + url + " -> " + e);
            return new JSONObject();
        } finally {
            // This runs on every path, including the early returns.
            if (connection != null) connection.disconnect();
        }
    }
}
