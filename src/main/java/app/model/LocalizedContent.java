/*
 * A serializable holder of idx and regDate plus title, content and url strings in three sets:
 * unsuffixed, _jp and _eng. Each string starts null.
 */
package app.model;

import java.io.Serializable;

public final class LocalizedContent implements Serializable {
    public int idx;
    public String title;
    public String content;
    public String url;

    public String title_jp;
    public String contnet_jp;
    public String url_jp;

    public String title_eng;
    public String contnet_eng;
    public String url_eng;

    public String regDate;
}
