/*
 * Pairs a code string with a url string. Both start null.
 */
package app.model;

public final class LinkInfo {
    public String code;
    public String url;
}
