/*
 * Downloads one holiday file as a Callable. It creates folderPath if needed, requests baseUrl with
 * fileName as the query parameter and copies the response into folderPath/fileName. call returns 0
 * when the copy finishes and -1 when any step throws, so callers check the returned Integer. The
 * mode 0 branch and the path for other modes run the same steps.
 */
package app.listeners;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import app.http.ServerUrl;

public final class HolidayFileDownloadTask implements Callable<Integer> {

    public final int mode; // 0=HolidaySettingActivity, 그 외=SplashActivity
    public final String folderPath;
    public final String baseUrl;
    public final String fileName;

    public HolidayFileDownloadTask(int mode, String folderPath, String fileName) {
        this.mode = mode;
        this.folderPath = folderPath;
        // The server address is resolved once, when the task is built.
        this.baseUrl = ServerUrl.resolve("https://files.example/api/holidayFile.php");
        this.fileName = fileName;
    }

    @Override
    public Integer call() {
        if (mode == 0) {
            int returnVal = 0;
            try {
                File getDir = new File(folderPath);
                if (!getDir.exists()) getDir.mkdirs();
                // fileName goes into the query string as given and also names the local file.
                String fullUrl = baseUrl + "?fileName=" + fileName;
                URL url = new URL(fullUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();
                // The stream comes from url.openStream, a new request separate from the connection
                // opened above.
                InputStream input = new BufferedInputStream(url.openStream());
                // FileOutputStream replaces any existing file of that name.
                OutputStream output = new FileOutputStream(folderPath + "/" + fileName);
                byte[] data = new byte[1024];
                int size;
                while ((size = input.read(data)) != -1) output.write(data, 0, size);
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                returnVal = -1;
            }
            return returnVal;
        }
        int returnVal = 0;
        try {
            File getDir = new File(folderPath);
            if (!getDir.exists()) getDir.mkdirs();
            String fullUrl = baseUrl + "?fileName=" + fileName;
            URL url = new URL(fullUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            connection.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = new FileOutputStream(folderPath + "/" + fileName);
            byte[] data = new byte[1024];
            int size;
            while ((size = input.read(data)) != -1) output.write(data, 0, size);
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            returnVal = -1;
        }
        return returnVal;
    }
}
