/*
 * Handles the result of picking a temporary page to load into the diary view. It reads the path
 * type, idx and item type from the result. If the diary already has an id or has unsaved changes,
 * it shows a yes/no dialog, and its OK button hands the same values to a confirm listener.
 * Otherwise it loads the item at once.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 임시 목록 불러오기 콜백
 */
public final class DiaryViewLoadResultCallback implements ActivityResultCallback<ActivityResult> {
	private final DiaryViewActivity activity;

	public DiaryViewLoadResultCallback(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			// idx and addItemType default to 0 when absent.
			String pathType = data.getStringExtra("type");
			int selectedIdx = data.getIntExtra("idx", 0);
			int selectedType = data.getIntExtra("addItemType", 0);
			DiaryViewActivity activity = this.activity;
			// A diary with no id (0) and no changes skips the confirmation and goes straight to
			// loadTempItem below.
			if (activity.diaryIdx != 0 || activity.isChanged) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
				View dialogView = activity.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
				builder.setView(dialogView);
				final AlertDialog dialog = builder.create();
				try {
					// A transparent window background leaves only the inflated layout's own
					// background visible; any exception from either call is ignored and the dialog
					// is still shown.
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
					// Feature id 1 is Window.FEATURE_NO_TITLE.
					dialog.getWindow().requestFeature(1);
				} catch (Exception ignored) {
				}
				TextView tvMsg = (TextView) dialogView.findViewById(ViewIds.tv_msg);
				LinearLayout llBody = (LinearLayout) dialogView.findViewById(ViewIds.ll_body);
				LinearLayout llTop = (LinearLayout) dialogView.findViewById(ViewIds.ll_top);
				LinearLayout llBottom = (LinearLayout) dialogView.findViewById(ViewIds.ll_bottom);
				LinearLayout llRoot = (LinearLayout) dialogView.findViewById(ViewIds.ll_root);
				LinearLayout llSave = (LinearLayout) dialogView.findViewById(ViewIds.ll_save);
				LinearLayout llCancel = (LinearLayout) dialogView.findViewById(ViewIds.ll_cancel);
				TextView tvSave = (TextView) dialogView.findViewById(ViewIds.tv_save);
				TextView tvCancel = (TextView) dialogView.findViewById(ViewIds.tv_cancel);
				// Tints the body with the diary background colour; a non-GradientDrawable
				// background leaves the default.
				try {
					((GradientDrawable) llBody.getBackground()).setColor(activity.bgColor);
				} catch (Exception ignored) {
				}
				// Taps on the root, top and bottom areas around the body close the dialog.
				llRoot.setOnClickListener(new DialogCancelClickListener2(dialog));
				llTop.setOnClickListener(new DialogDismissListener3(dialog));
				llBottom.setOnClickListener(new PopupDismissListener4(dialog));
				// The body gets a do-nothing listener so taps on it are consumed and do not close
				// the dialog.
				llBody.setOnClickListener(new NoOpClickListener6());
				// OK carries the same path type, idx and item type, so the load can proceed after
				// confirmation.
				llSave.setOnClickListener(new DiaryViewConfirmClickListener(activity, pathType, selectedIdx, selectedType, dialog));
				llCancel.setOnClickListener(new DialogDismissClickListener6(dialog));
				tvMsg.setTextColor(activity.textColor);
				tvSave.setTextColor(activity.textColor);
				tvCancel.setTextColor(activity.textColor);
				AppUtils.setFontType(activity, tvMsg, 16);
				AppUtils.setFontType(activity, tvSave, 15);
				AppUtils.setFontType(activity, tvCancel, 15);
				tvMsg.setText(activity.getString(StringResources.temp_page_view_load));
				tvSave.setText(activity.getResources().getString(StringResources.ok));
				// The dialog is shown only after all listeners, colours, fonts and texts are set.
				tvCancel.setText(activity.getResources().getString(StringResources.cancel)); dialog.show();
				// Returning here leaves the load to the OK button instead of loading immediately.
				return;
			}
			activity.loadTempItem(selectedIdx, selectedType, pathType);
		}
	}
}
