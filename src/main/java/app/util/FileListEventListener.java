/*
 * Receives a result code and a record list; a nonzero code arrives with an emptied list.
 */
package app.util;

import java.util.ArrayList;

import app.model.DataRecord;

public interface FileListEventListener {

    void onFileListEvent(int method, ArrayList<DataRecord> fileList);
}
