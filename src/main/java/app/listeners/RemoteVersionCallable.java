/*
 * Fetches version information from the server as a Callable: call() builds a form-parameter map
 * and returns whatever HttpRequest.connect() returns. osType is fixed to A, and type picks between
 * two parameter sets.
 */
package app.listeners;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.http.HttpRequest;
import app.util.AppUtils;

/**
 * 서버의 버전 정보를 조회하는 Callable 백그라운드 태스크 클래스입니다.
 */
public final class RemoteVersionCallable implements Callable {

    private final int type;
    private final String osType;
    private final String code;

    public RemoteVersionCallable(String code, int type) {
        this.type = type;
        this.osType = "A";
        this.code = code;
    }

    @Override
    public final Object call() {
        // Fields are copied into locals before the switch; both branches send the same code and os
        // values.
        String codeValue = code;
        String osTypeCopy = osType;

        // Type 0 also sends an empty uid; every other type sends the same keys without uid, and
        // orderId and token are empty either way.
        switch (type) {
            case 0:
                HashMap<String, String> params = new HashMap<>();
                params.put("os", osTypeCopy);
                params.put("code", codeValue);
                params.put("orderId", "");
                params.put("token", "");
                params.put("uid", "");
                params.put("key", "YOUR_API_KEY");
                return new HttpRequest("https://service.example/api/version.php", params).connect();
            default:
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("key", "YOUR_API_KEY");
                params2.put("os", osTypeCopy);
                params2.put("code", codeValue);
                params2.put("orderId", AppUtils.nvl(""));
                params2.put("token", AppUtils.nvl(""));
                return new HttpRequest("https://service.example/api/version.php", params2).connect();
        }
    }
}
