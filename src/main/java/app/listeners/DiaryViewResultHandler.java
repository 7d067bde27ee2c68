/*
 * Handles the result of the diary option screen by reading the "optionMenu" extra and running the
 * matching action on DiaryViewActivity. Only RESULT_OK results are acted on, and each of the
 * eleven menu codes leads to its own branch. Those branches open a color, font, favorite-icon,
 * folder or guide screen, capture the diary, save a template or confirm a deletion. Most branches
 * read and write the activity's public fields directly, so the order of the flag changes sets what
 * the activity sees next. The template-limit and delete branches inflate the same yes/no layout
 * but attach different listeners to its parts.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.res.AnimRes;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ProgressDialogHelper;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.FavoriteIconActivity;
import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;
import kr.co.cysaria.mylog.activity.UseGuideActivity;

public final class DiaryViewResultHandler implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;
    public DiaryViewResultHandler(DiaryViewActivity activity) { this.activity = activity; }

    @Override
    public void onActivityResult(ActivityResult result) {
                                            // Any other result code, or a menu code with no
                                            // matching branch, leaves the activity untouched.
                                            if (result.getResultCode() == Activity.RESULT_OK) {
                                                Intent data = result.getData();
                                                String optionMenu = data.getStringExtra("optionMenu");

                                                if (AppUtils.nvl(optionMenu).equals("BG_COLOR")) {
                                                    // The background branch opens the picker with the
                                                    // current diaryBgColor, while the all-lines branch
                                                    // below passes an empty string as the starting
                                                    // color.
                                                    activity.openColorSelect(0, "DIARY_BG_COLOR", activity.diaryBgColor);
                                                } else if (AppUtils.nvl(optionMenu).equals("LINE_COLOR")) {
                                                    activity.openColorSelect(0, "DIARY_LINE_ALL_COLOR", "");
                                                } else if (AppUtils.nvl(optionMenu).equals("FONT")) {
                                                    Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
                                                    // CLEAR_TOP with SINGLE_TOP reuses an existing
                                                    // option screen rather than stacking a new one. The
                                                    // current font name goes along as the preselected
                                                    // entry, with isSticker false.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    intent.putExtra("type", "ALL_FONT");
                                                    intent.putExtra("selectedName", AppUtils.nvl(activity.allFontName));
                                                    intent.putExtra("isSticker", false);
                                                    activity.itemOptionLauncher.launch(intent);
                                                    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);

                                                } else if (AppUtils.nvl(optionMenu).equals("FONT_COLOR")) {
                                                    // When no text color string is stored yet, one is
                                                    // derived from the int textColor. The mask drops the
                                                    // alpha byte and %06X prints six hex digits, so
                                                    // 0xFF1A2B3C gives "#1A2B3C" and 0xFF000000 gives
                                                    // "#000000".
                                                    if (AppUtils.nvl(activity.allTextColor).equals("")) {
                                                        try {
                                                            activity.allTextColor = String.format("#%06X", 0xFFFFFF & activity.textColor);
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                    // The derived or stored string is passed as the
                                                    // starting color.
                                                    activity.openColorSelect(0, "DIARY_TEXT_ALL_COLOR", activity.allTextColor);
                                                } else if (AppUtils.nvl(optionMenu).equals("CAPTURE")) {
                                                    // Edit buttons are hidden, edit mode is ended and
                                                    // popups are closed before the capture runnable is
                                                    // posted.
                                                    activity.setEditButtonsVisible(false);
                                                    activity.isEditMode = false;
                                                    activity.closePopups();

                                                    try {
                                                        // Posting with a 100 ms delay instead of running
                                                        // inline lets the view changes above be laid out
                                                        // before SaveDiaryBitmapRunnable runs. A failed post
                                                        // is swallowed.
                                                        activity.handler.postDelayed(new SaveDiaryBitmapRunnable(activity), 100);
                                                    } catch (Exception e) {
                                                    }

                                                } else if (AppUtils.nvl(optionMenu).equals("TEMPLATE")) {
                                                    activity.hideKeyboard();

                                                    // Non-premium users may save only while fewer than 4
                                                    // templates exist. With 3 saved the save goes ahead,
                                                    // and with 4 the limit dialog below is shown.
                                                    if (activity.isPremium || activity.dbHelper.getMyTemplateCount() < 4) {
                                                        activity.isTemplateSave = true;

                                                        // Sticker editing is ended and the menus are closed.
                                                        // Then the edit buttons are shown again, the edit
                                                        // state is cleared and a draft is saved, all before
                                                        // the capture setting is read.
                                                        activity.setEditButtonsVisible(false);

                                                        activity.setStickerEditing(false);
                                                        activity.stickerMenuLayout.setVisibility(View.GONE);
                                                        activity.isStickerEditing = false;
                                                        activity.closePopups();
                                                        activity.hideEditMenus();

                                                        activity.setEditButtonsVisible(true);
                                                        activity.logEvent("STICKER_EDIT_END", true);
                                                        activity.isEditing = false;

                                                        activity.saveDraft();

                                                        // The capture setting defaults to "Y" when empty.
                                                        // "N" saves without an image, "D" goes through a
                                                        // progress dialog and a delayed task, and any other
                                                        // value captures at once.
                                                        String scr_capture = activity.dbHelper.getDiaryCaptureValue();
                                                        if (AppUtils.nvl(scr_capture).equals("")) scr_capture = "Y";
                                                        if (AppUtils.nvl(scr_capture).equals("N")) {//실행안함

                                                            // With capture off, the image path is cleared so the
                                                            // template is saved without an image.
                                                            activity.captureImagePath = "";

                                                            activity.saveTemplate();
                                                        } else if (AppUtils.nvl(scr_capture).equals("D")) {
                                                            // The diary is scrolled to the top before the
                                                            // delayed path starts.
                                                            activity.scrollView.scrollTo(0, 0);

                                                            try {
                                                                // Any progress dialog already held is dismissed
                                                                // before a new one replaces the field, so the old
                                                                // one is not left showing.
                                                                if (activity.progressDialog != null) {
                                                                    activity.progressDialog.dismiss();
                                                                }
                                                            } catch (Exception e) {
                                                            }

                                                            try {
                                                                activity.progressDialog = ProgressDialogHelper.show(activity, "", "", true, true, null);
                                                            } catch (Exception ignored) {
                                                            }

                                                            try {
                                                                // DismissDialogTask runs 500 ms later with the
                                                                // activity. A failure to post it is swallowed.
                                                                activity.handler.postDelayed(new DismissDialogTask(activity), 500);
                                                            } catch (Exception e) {
                                                            }

                                                        } else {
                                                            // For "Y" and any other value, the diary is scrolled
                                                            // to the top, captured and then saved as a template,
                                                            // in that order.
                                                            activity.scrollView.scrollTo(0, 0);

                                                            activity.captureDiary(true);

                                                            activity.saveTemplate();
                                                        }
                                                    } else {
                                                        // When the limit is reached, a yes/no dialog shows
                                                        // the template maximum message, and its OK goes to
                                                        // PaymentCountListener.
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
                                                        LayoutInflater inflater = activity.getLayoutInflater();
                                                        View dialogLayout = inflater.inflate(LayoutRes.alert_select_yn, null);
                                                        builder.setView(dialogLayout);
                                                        AlertDialog alertDialog = builder.create();
                                                        try {
                                                            // Window setup failures are swallowed, so the dialog
                                                            // still shows with its default window.
                                                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                        } catch (Exception ignored) {
                                                        }

                                                        TextView alert_msg = dialogLayout.findViewById(ViewIds.tv_msg);

                                                        LinearLayout ll_body = dialogLayout.findViewById(ViewIds.ll_body);
                                                        LinearLayout ll_top = dialogLayout.findViewById(ViewIds.ll_top);
                                                        LinearLayout ll_bottom = dialogLayout.findViewById(ViewIds.ll_bottom);
                                                        LinearLayout ll_root = dialogLayout.findViewById(ViewIds.ll_root);

                                                        LinearLayout ll_save = dialogLayout.findViewById(ViewIds.ll_save);
                                                        LinearLayout ll_cancel = dialogLayout.findViewById(ViewIds.ll_cancel);

                                                        TextView tv_save = dialogLayout.findViewById(ViewIds.tv_save);
                                                        TextView tv_cancel = dialogLayout.findViewById(ViewIds.tv_cancel);

                                                        // The body color follows bgColor. If the background
                                                        // is not a GradientDrawable, the cast fails and this
                                                        // step is skipped.
                                                        try {
                                                            Drawable drawable = ll_body.getBackground();
                                                            ((GradientDrawable) drawable).setColor(activity.bgColor);//BODY_COLOR
                                                        } catch (Exception ignored) {
                                                        }

                                                        // Root, top and bottom areas each get a dialog
                                                        // listener. The body's own no-op listener makes it
                                                        // clickable, so taps inside the body stop there
                                                        // instead of reaching ll_root.
                                                        ll_root.setOnClickListener(new DialogCloseListener8(alertDialog));
                                                        ll_top.setOnClickListener(new DialogExitListener(alertDialog));
                                                        ll_bottom.setOnClickListener(new DialogDismissButtonListener2(alertDialog));
                                                        ll_body.setOnClickListener(new NoOpClickListener17());

                                                        // OK goes to PaymentCountListener together with the
                                                        // dialog, while cancel only dismisses it.
                                                        ll_save.setOnClickListener(new PaymentCountListener(activity, alertDialog));
                                                        ll_cancel.setOnClickListener(new AlertDismissListener(alertDialog));

                                                        alert_msg.setTextColor(activity.textColor);
                                                        tv_save.setTextColor(activity.textColor);
                                                        tv_cancel.setTextColor(activity.textColor);

                                                        AppUtils.setFontType(activity, alert_msg, 15);
                                                        AppUtils.setFontType(activity, tv_save, 15);
                                                        AppUtils.setFontType(activity, tv_cancel, 15);

                                                        alert_msg.setText(activity.getString(StringResources.my_template_max_msg));
                                                        tv_save.setText(activity.getResources().getString(StringResources.ok));
                                                        // show() is called last, after every text, color and
                                                        // listener has been set.
                                                        tv_cancel.setText(activity.getResources().getString(StringResources.cancel)); alertDialog.show();
                                                    }
                                                } else if (AppUtils.nvl(optionMenu).equals("FAVORITE")) {
                                                    // favoriteState toggles: 0 becomes 1, and any other
                                                    // value becomes 0, before the check below reads it.
                                                    if (activity.favoriteState == 0) {
                                                        activity.favoriteState = 1;
                                                    } else {
                                                        activity.favoriteState = 0;
                                                    }

                                                    // Turning favorite on opens the icon picker for a
                                                    // result. Turning it off clears the icon by passing
                                                    // an empty code.
                                                    if (activity.favoriteState == 1) {
                                                        Intent intent = new Intent(activity, FavoriteIconActivity.class);
                                                        //1.activity가 둘, 또는 셋 그 이상 쌓이는 것을 방지
                                                        //2.이미 생성되어 있는 액티비티를 최대한 재사용
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        activity.favoriteIconLauncher.launch(intent);
                                                        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                                                    } else {
                                                        activity.setFavoriteIcon("");
                                                    }
                                                } else if (AppUtils.nvl(optionMenu).equals("GROUP")) {
                                                    // isFolderChange, with the current folderIdx and
                                                    // diaryType, opens the folder screen in change mode.
                                                    // The choice returns through folderSelectLauncher.
                                                    Intent intent = new Intent(activity, FolderItemSelectActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    intent.putExtra("isFolderChange", true);
                                                    intent.putExtra("folderIdx", activity.folderIdx);
                                                    intent.putExtra("diaryType", activity.diaryType);
                                                    activity.folderSelectLauncher.launch(intent);
                                                    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                                                } else if (AppUtils.nvl(optionMenu).equals("DELETE")) {
                                                    activity.hideKeyboard();

                                                    // bookLinkDiaryCheck's list for diaryIdx is fetched
                                                    // before the dialog is built. A non-empty list
                                                    // switches the message to diary_del_msg and is also
                                                    // handed to the delete listener.
                                                    ArrayList<Integer> delTag = activity.dbHelper.bookLinkDiaryCheck(activity.diaryIdx);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
                                                    LayoutInflater inflater = activity.getLayoutInflater();
                                                    View dialogLayout = inflater.inflate(LayoutRes.alert_select_yn, null);
                                                    builder.setView(dialogLayout);
                                                    AlertDialog alertDialog = builder.create();
                                                    try {
                                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                    } catch (Exception ignored) {
                                                    }

                                                    TextView alert_msg = dialogLayout.findViewById(ViewIds.tv_msg);

                                                    LinearLayout ll_body = dialogLayout.findViewById(ViewIds.ll_body);
                                                    LinearLayout ll_top = dialogLayout.findViewById(ViewIds.ll_top);
                                                    LinearLayout ll_bottom = dialogLayout.findViewById(ViewIds.ll_bottom);
                                                    LinearLayout ll_root = dialogLayout.findViewById(ViewIds.ll_root);

                                                    LinearLayout ll_save = dialogLayout.findViewById(ViewIds.ll_save);
                                                    LinearLayout ll_cancel = dialogLayout.findViewById(ViewIds.ll_cancel);

                                                    TextView tv_save = dialogLayout.findViewById(ViewIds.tv_save);
                                                    TextView tv_cancel = dialogLayout.findViewById(ViewIds.tv_cancel);

                                                    try {
                                                        Drawable drawable = ll_body.getBackground();
                                                        ((GradientDrawable) drawable).setColor(activity.bgColor);//BODY_COLOR
                                                    } catch (Exception ignored) {
                                                    }

                                                    // This is the same layout as the template-limit
                                                    // dialog, but here OK runs
                                                    // DiaryDeleteConfirmListener4 with delTag and the
                                                    // dialog.
                                                    ll_root.setOnClickListener(new AlertDialogConfirmListener(alertDialog));
                                                    ll_top.setOnClickListener(new DialogDismissClickListener2(alertDialog));
                                                    ll_bottom.setOnClickListener(new AlertOkClickListener(alertDialog));
                                                    ll_body.setOnClickListener(new NoOpClickListener8());

                                                    ll_save.setOnClickListener(new DiaryDeleteConfirmListener4(activity, delTag, alertDialog));
                                                    ll_cancel.setOnClickListener(new AlertDismissListener(alertDialog));

                                                    alert_msg.setTextColor(activity.textColor);
                                                    tv_save.setTextColor(activity.textColor);
                                                    tv_cancel.setTextColor(activity.textColor);

                                                    // The message font is 16 here, one size larger than
                                                    // in the template-limit dialog.
                                                    AppUtils.setFontType(activity, alert_msg, 16);
                                                    AppUtils.setFontType(activity, tv_save, 15);
                                                    AppUtils.setFontType(activity, tv_cancel, 15);

                                                    if (delTag.size() > 0) {
                                                        alert_msg.setText(activity.getString(StringResources.diary_del_msg));
                                                    } else {
                                                        alert_msg.setText(activity.getString(StringResources.del_msg));
                                                    }
                                                    tv_save.setText(activity.getResources().getString(StringResources.ok));
                                                    tv_cancel.setText(activity.getResources().getString(StringResources.cancel)); alertDialog.show();
                                                } else if (AppUtils.nvl(optionMenu).equals("USE_GUIDE")) {
                                                    Intent intent = new Intent(activity, UseGuideActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    // The guide is started with flag 1, with no result
                                                    // launcher and without the fade transition the other
                                                    // branches use.
                                                    intent.putExtra("flag", 1);
                                                    activity.startActivity(intent);

                                                } else if (AppUtils.nvl(optionMenu).equals("CARD_EDIT")) {
                                                    // This uses the same preparation as CAPTURE, but
                                                    // DiaryViewCaptureRunnable is posted after 100 ms
                                                    // instead.
                                                    activity.setEditButtonsVisible(false);
                                                    activity.isEditMode = false;
                                                    activity.closePopups();

                                                    try {
                                                        activity.handler.postDelayed(new DiaryViewCaptureRunnable(activity), 100);
                                                    } catch (Exception e) {
                                                    }

                                                }
                                            }

    }
}
