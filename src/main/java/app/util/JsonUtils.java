/*
 * Static helpers that read org.json data without letting exceptions escape: lookups fall back to 0
 * or an empty string, and convertMap reads each value through getString so every entry follows the
 * same rules.
 */
package app.util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON 유틸 클래스
public final class JsonUtils {
    /**
     * Copies array1's items and then array2's into a new array; if either array is null, the
     * exception is printed and the items copied so far are returned.
     */
    public static JSONArray concatData(JSONArray array1, JSONArray array2) {
        JSONArray ret = new JSONArray();

        try {
            for (int i = 0; i < array1.length(); i++) {
                ret.put(array1.get(i));
            }

            for (int i = 0; i < array2.length(); i++) {
                ret.put(array2.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static HashMap<String, String> convertMap(JSONObject jobj) {
        HashMap<String, String> tmp = new HashMap<>();

        if (jobj != null) {
            Iterator<String> iter = jobj.keys();
            String keyStr;

            while (iter.hasNext()) {
                keyStr = iter.next();
                tmp.put(keyStr, getString(jobj, keyStr));
            }
        }

        return tmp;
    }

    public static int getInt(JSONObject jobj, String key) {
        int retInt = 0;

        try {
            retInt = jobj.getInt(key);
        } catch (Exception ignore) {

        }

        return retInt;
    }

    public static String getString(JSONObject jobj, String key) {
        String tmp = "";
        String retStr = "";

        try {
            tmp = jobj.getString(key);
        } catch (Exception ignore) {

        }

        try {
            // A JSON null value can come back from getString as the text "null", so it is turned
            // into an empty string like a missing key.
            if (!tmp.equals("null")) {
                retStr = tmp;
            }
        } catch (Exception ignore) {

        }

        return AppUtils.nvl(retStr);
    }
}
