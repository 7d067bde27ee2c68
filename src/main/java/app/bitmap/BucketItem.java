/*
 * Plain data holder for one album entry. BucketListAdapter shows BucketImageName and ImageUri, and
 * BucketResultHandler turns BucketImageId into the returned bucket id, with 0 meaning all.
 */
package app.bitmap;

import android.net.Uri;

public final class BucketItem {
    public int ImageCount;
    public int Kind;
    public String ImageId;
    public String ImageName;
    public Uri ImageUri;
    public String ImagePath;
    public String ThumbPath;
    public String OriImage;
    public String Width;
    public String Height;
    public long BucketImageId;
    public String BucketImageName;
    public String Date;
    public String Orientation;
}
