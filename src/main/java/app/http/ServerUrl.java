package app.http;

import java.util.regex.Matcher;

/**
 * The app's servers are reached at the hosts written in the code. When the Java system property
 * mylog.server is set (e.g. http://127.0.0.1:8080), the scheme and host of each URL are replaced by
 * it, so the app talks to a server of one's choosing (the stand-in in stubs/server).
 */
public final class ServerUrl {

    public static String resolve(String url) {
        String server = System.getProperty("mylog.server");
        if (server == null || server.equals("")) return url;
        return url.replaceFirst("^https?://[^/]+", Matcher.quoteReplacement(server));
    }
}
