/*
 * Captures the card editor's layout into a JPEG in local storage and, only when that capture
 * returns 1, stores the card as a diary row through the activity's diaryHelper before closing the
 * editor. The run reads nearly all its input from public fields on the CardEditActivity, so those
 * fields must be settled before it is posted. Editing a card rewrites the row and applies favorite
 * and folder changes with separate helper calls, while a new card goes in as one setDiary call
 * carrying all fields. Both paths raise the application's reload flag, delete temp photos and
 * finish the activity.
 */
package app.listeners;

import android.widget.Toast;

import app.model.DiaryTemplate;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.BitmapUtils;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Runnable class that saves the card edit result as an image.
 * This class captures the card view layout as a bitmap and saves it to
 * local storage. Updates the database either with an existing card record
 * (editing mode) or creates a new one (creation mode).
 * <p>
 * File name: CARD_[timestamp].jpg. On success, updates or inserts the
 * card record. On failure shows a save fail toast.
 * <ul>
 *  <li>cardIdx &gt; 0: updates the existing card record; if capturedSourceName
 *  is not empty, adds it to the createdPhotoNames list</li>
 *  <li>otherwise: creates and saves a new card, showing a success toast when isDiaryCard is set</li>
 * </ul>
 */
public final class CardEditSaveRunnable implements Runnable {

    /**
     * Editor whose fields supply every saved value and whose diaryHelper does the database work.
     */
    private final CardEditActivity activity;
    /**
     * Folder for a newly created card; the edit path compares and writes activity.folderIdx
     * instead.
     */
    private final int folderIdx;

    public CardEditSaveRunnable(CardEditActivity activity, int folderIdx) {
        this.activity = activity;
        this.folderIdx = folderIdx;
    }

    @Override
    public void run() {
        final CardEditActivity activity = this.activity;
        // A layout that has not been measured yet reports zero width or height, so the run reports
        // failure instead of capturing.
        if (activity.cardViewLayout.getWidth() <= 0 || activity.cardViewLayout.getHeight() <= 0) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.save_fail), Toast.LENGTH_SHORT);
            return;
        }

        final long currentTimeMillis = System.currentTimeMillis();
        // The name uses whole seconds: a clock of 5,250 ms gives CARD_5.jpg, and the same name is
        // stored in data2 of the row.
        final String diaryName = "CARD_" + (currentTimeMillis / 1000) + ".jpg";
        final int _cardW = activity.cardViewLayout.getWidth();
        final int _cardH = activity.cardViewLayout.getHeight();
        // Only a return of 1 counts as saved; any other value falls through to the failure toast
        // at the end.
        int result = BitmapUtils.localSaveBitmapFromView(activity, activity.cardViewLayout, _cardW, _cardH, 0, diaryName, activity.photoSizeLevel);
        if (result == 1) {
            // A positive cardIdx means an existing row is being edited; 0 or below means a new
            // card.
            if (activity.cardIdx > 0) {
                final int _favoriteYn = activity.favoriteFlag;
                final int _diaryType = activity.cardAnimDelay;

                // When the favorite flag changed, turning it on takes the current maximum favorite
                // order for this diary type and turning it off resets the order to 0; when only
                // the icon changed, the existing favoriteOrderNum is kept; when neither changed,
                // no favorite update is made.
                if (activity.savedFavoriteYn != _favoriteYn) {
                    int _orderNum = 0;
                    if (_favoriteYn == 1) {
                        _orderNum = activity.diaryHelper.getDiaryFavoriteMaxOrderNum(_diaryType);
                    }
                    activity.diaryHelper.updateDiaryFavorite(activity.cardIdx, activity.favoriteFlag, AppUtils.nvl(activity.favoriteIcon), _orderNum, activity.cardAnimDelay);
                } else {
                    if (!AppUtils.nvl(activity.savedFavoriteIcon).equals(activity.favoriteIcon)) {
                        activity.diaryHelper.updateDiaryFavorite(activity.cardIdx, activity.favoriteFlag, AppUtils.nvl(activity.favoriteIcon), activity.favoriteOrderNum, activity.cardAnimDelay);
                    }
                }

                // The folder is written only when it differs from the value the card was loaded
                // with.
                if (activity.savedFolderIdx != activity.folderIdx) {
                    activity.diaryHelper.updateDiaryFolderIdx(activity.cardIdx, activity.folderIdx);
                }

                final int _addItemType = activity.getRatioType();

                // Favorite, order, hide and folder fields are left unset here because the calls
                // above handle favorites and folder; pattern, title styling, padding and rect
                // fields are blanked and updateDate is stamped now.
                DiaryTemplate diaryTemplate = new DiaryTemplate();
                diaryTemplate.idx = activity.cardIdx;
                diaryTemplate.date = AppUtils.nvl(activity.cardDate);
                diaryTemplate.pattern = 0;
                diaryTemplate.bgColor = AppUtils.nvl(activity.cardBgColorHex);
                diaryTemplate.title = AppUtils.nvl(activity.cardTitle);
                diaryTemplate.titleBgColor = "";
                diaryTemplate.titleColor = "";
                diaryTemplate.titleHalignment = "";
                diaryTemplate.titleValignment = "";
                diaryTemplate.titleFont = "";
                diaryTemplate.titleSize = 0;
                diaryTemplate.titleLineSpace = 0;
                diaryTemplate.diaryType = _diaryType;
                diaryTemplate.pwd = "";
                diaryTemplate.hint = "";
                diaryTemplate.tag = "";
                diaryTemplate.leftPadding = 0;
                diaryTemplate.topPadding = 0;
                diaryTemplate.rightPadding = 0;
                diaryTemplate.bottomPadding = 0;
                diaryTemplate.rectLeft = 0;
                diaryTemplate.rectTop = 0;
                diaryTemplate.rectRight = 0;
                diaryTemplate.rectBottom = 0;
                diaryTemplate.rectRound = 0;
                diaryTemplate.rectRoundRadius = 0;
                diaryTemplate.rectRoundWidth = 0;
                diaryTemplate.rectLineColor = "";
                diaryTemplate.addItemType = _addItemType;
                diaryTemplate.updateDate = AppUtils.dtCurrent();
                diaryTemplate.data1 = "";
                diaryTemplate.data2 = AppUtils.nvl(diaryName);
                diaryTemplate.data3 = "";
                activity.diaryHelper.updateDiary(diaryTemplate);
                // A non-empty original background file name is added to createdPhotoNames before
                // the temp photos are deleted.
                if (!AppUtils.nvl(activity.originalBgFile).equals("")) {
                    activity.createdPhotoNames.add(activity.originalBgFile);
                }
                final MyLogApplication app = activity.app;
                // The reload flag is set only when the application reference is present.
                if (app != null) {
                    app.isDiaryListReload = true;
                }

                // Cleanup runs before finish, and both happen only after a successful save.
                activity.deleteTempPhotos();
                activity.finish();
            } else {
                // A new card gets orderNum 0, hide 0, a regDate of now and an empty updateDate; a
                // favorite card takes the current maximum favorite order for its diary type as its
                // order.
                final int _addItemType = activity.getRatioType();
                final int _favoriteYn = activity.favoriteFlag;
                final int _diaryType = activity.cardAnimDelay;
                int _favoriteOrderNum = 0;
                if (_favoriteYn == 1) {
                    _favoriteOrderNum = activity.diaryHelper.getDiaryFavoriteMaxOrderNum(_diaryType);
                }
                DiaryTemplate diaryTemplate = new DiaryTemplate();
                diaryTemplate.date = AppUtils.nvl(activity.cardDate);
                diaryTemplate.pattern = 0;
                diaryTemplate.bgColor = AppUtils.nvl(activity.cardBgColorHex);
                diaryTemplate.title = AppUtils.nvl(activity.cardTitle);
                diaryTemplate.titleBgColor = "";
                diaryTemplate.titleColor = "";
                diaryTemplate.titleHalignment = "";
                diaryTemplate.titleValignment = "";
                diaryTemplate.titleFont = "";
                diaryTemplate.titleSize = 0;
                diaryTemplate.titleLineSpace = 0;
                diaryTemplate.orderNum = 0;
                diaryTemplate.hide = 0;
                diaryTemplate.diaryType = _diaryType;
                diaryTemplate.pwd = "";
                diaryTemplate.hint = "";
                diaryTemplate.tag = "";
                diaryTemplate.leftPadding = 0;
                diaryTemplate.topPadding = 0;
                diaryTemplate.rightPadding = 0;
                diaryTemplate.bottomPadding = 0;
                diaryTemplate.rectLeft = 0;
                diaryTemplate.rectTop = 0;
                diaryTemplate.rectRight = 0;
                diaryTemplate.rectBottom = 0;
                diaryTemplate.rectRound = 0;
                diaryTemplate.rectRoundRadius = 0;
                diaryTemplate.rectRoundWidth = 0;
                diaryTemplate.rectLineColor = "";
                diaryTemplate.addItemType = _addItemType;
                diaryTemplate.favoriteYn = _favoriteYn;
                diaryTemplate.favoriteIcon = AppUtils.nvl(activity.favoriteIcon);
                diaryTemplate.favoriteOrderNum = _favoriteOrderNum;
                // The folder comes from the constructor argument, not from the activity.
                diaryTemplate.folderIdx = this.folderIdx;
                diaryTemplate.regDate = AppUtils.dtCurrent();
                diaryTemplate.data1 = "";
                diaryTemplate.data2 = AppUtils.nvl(diaryName);
                diaryTemplate.data3 = "";
                diaryTemplate.updateDate = "";
                activity.diaryHelper.setDiary(diaryTemplate);
                final MyLogApplication app = activity.app;
                if (app != null) {
                    app.isDiaryListReload = true;
                    // isDiaryInsert is raised only on this insert path, alongside the reload flag.
                    app.isDiaryInsert = true;
                }
                // The success toast appears only for diary cards; the edit path shows none.
                if (activity.isDiaryCard) {
                    AppUtils.showToast(activity, activity.getResources().getString(StringResources.save_success), Toast.LENGTH_SHORT);
                }
                activity.deleteTempPhotos();
                activity.finish();
            }
        } else {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.save_fail), Toast.LENGTH_SHORT);
        }
    }
}
