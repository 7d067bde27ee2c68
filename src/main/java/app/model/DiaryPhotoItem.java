package app.model;

/**
 * Plain record of a photo picked for a diary item; tag ties it to the item's view.
 */
public final class DiaryPhotoItem {
    /**
     * Not Serializable, unlike DiaryCheckItem and DiaryIconItem.
     */
    public int idx;
    public String photo;
    public String fileExt;
    public String localIdentifier;
    public boolean isCamera;
    public int tag;
}
