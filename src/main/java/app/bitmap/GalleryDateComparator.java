/*
 * Orders gallery photos by OriImageDate, comparing b to a, so later dates sort first.
 */
package app.bitmap;

import java.util.Comparator;

/**
 * Newest photo first.
 */
public final class GalleryDateComparator implements Comparator<GalleryImageInfo> {
    @Override
    public int compare(GalleryImageInfo a, GalleryImageInfo b) {
        return Long.compare(b.OriImageDate, a.OriImageDate);
    }
}
