package app.listeners;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.http.HttpRequest;

/**
 * The reads from the app's notice server that run in the background, one per type (R8 had merged
 * these lambdas into one class): 1 = the latest notice for the home screen (MainActivity),
 * 2 = the notice list (NoticeListActivity), 3 = the use guide links (UseGuideActivity).
 * call() returns the server's JSONObject, or an empty one when the request fails.
 */
public final class BackgroundTaskCallable implements Callable {

    public final int type;

    public BackgroundTaskCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        HashMap<String, String> params = new HashMap<>();
        // os=A is sent with every type.
        params.put("os", "A");
        switch (type) {
            case 1:
                return new HttpRequest("https://service.example/api/notice.php", params).connect();
            case 2:
                return new HttpRequest("https://service.example/api/noticeList.php", params).connect();
            // Any type other than 1 or 2, not only 3, reads the use guide.
            default:
                return new HttpRequest("https://service.example/api/useGuide.php", params).connect();
        }
    }
}
