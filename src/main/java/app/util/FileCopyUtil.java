/*
 * Copies one file to another path in 1024-byte chunks. It returns 1 on success, or -1 when any
 * exception occurs, such as a missing source file.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FileCopyUtil {

    public static int fileCopy(String inFileName, String outFileName) {

        File inFile = new File(inFileName);
        File outFile = new File(outFileName);

        try {
            FileInputStream fis = new FileInputStream(inFile);
            FileOutputStream fos = new FileOutputStream(outFile);

            byte[] buffer = new byte[1024];
            while (true) {
                int nReadSize = fis.read(buffer);
                // read returns -1 at end of file. An empty source ends the loop at once, which
                // leaves an empty target and a result of 1.
                if(nReadSize <=0)
                    break;
                else
                    fos.write(buffer, 0, nReadSize);
            }
            fis.close();
            fos.close();

            return 1; // success
        } catch (Exception e) {
        }
        return -1;
    }
}
