package app.bitmap;

import android.net.Uri;

/**
 * One photo of the gallery grid, read from MediaStore. Check is 1 while the photo is selected.
 */
public final class GalleryImageInfo {
    public String ImageId;
    public int Kind;
    public String ImageName;
    public Uri ImageUri;
    public String OriImage;
    public String OriImagePath;
    /**
     * GalleryDateComparator sorts on this value, largest first.
     */
    public long OriImageDate;
    public String Width;
    public String Height;
    public long BucketImageId;
    public String BucketImageName;
    public String Orientation;
    /**
     * This is 1 while picked and 0 otherwise. GalleryHandler keeps checkedImages in step with it.
     */
    public int Check;
    public String ImageCheckId;
}
