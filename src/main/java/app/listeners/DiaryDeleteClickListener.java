/*
 * Builds and shows a yes/no dialog asking whether to delete the diary item, tinted with the
 * activity's background and text colors. On click it closes open popups, inflates the
 * alert_select_yn layout, makes the window transparent and title-less, then wires every region.
 * The root, top and bottom areas each dismiss through their own listener, the body swallows
 * clicks, save runs DiaryDeleteConfirmClickListener and cancel dismisses.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Shows a themed deletion confirmation dialog for the diary item and wires the
 * confirm ({@link DiaryDeleteConfirmClickListener}) and dismiss buttons.
 */
public final class DiaryDeleteClickListener implements View.OnClickListener {
  public final DiaryViewActivity activity;

  public DiaryDeleteClickListener(DiaryViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DiaryViewActivity a = activity;
    // Closes any popups open on the diary screen before the dialog appears over it.
    a.closePopups();

    AlertDialog.Builder builder = new AlertDialog.Builder(a, StyleRes.AppDialog);
    View layoutView = a.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
    builder.setView(layoutView);
    AlertDialog alertDialog = builder.create();

    try {
      // A transparent window background leaves only the inflated layout's own backgrounds visible.
      // If the window calls throw, the exception is ignored and the dialog still opens with
      // default window styling.
      alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    } catch (Exception e) {
      // ignored
    }

    TextView tv_msg = layoutView.findViewById(ViewIds.tv_msg);
    LinearLayout ll_body = layoutView.findViewById(ViewIds.ll_body);
    LinearLayout ll_top = layoutView.findViewById(ViewIds.ll_top);
    LinearLayout ll_bottom = layoutView.findViewById(ViewIds.ll_bottom);
    LinearLayout ll_root = layoutView.findViewById(ViewIds.ll_root);
    LinearLayout ll_save = layoutView.findViewById(ViewIds.ll_save);
    LinearLayout ll_cancel = layoutView.findViewById(ViewIds.ll_cancel);
    TextView tv_save = layoutView.findViewById(ViewIds.tv_save);
    TextView tv_cancel = layoutView.findViewById(ViewIds.tv_cancel);

    GradientDrawable drawable;
    try {
      // The cast assumes the body background is a GradientDrawable. If it is another type or
      // missing, the exception is ignored and the body keeps its layout color.
      drawable = (GradientDrawable) ll_body.getBackground();
      drawable.setColor(a.bgColor);
    } catch (Exception e) {
      // ignored
    }

    ll_root.setOnClickListener(new AlertCloseClickListener2(alertDialog));
    ll_top.setOnClickListener(new DismissDialogClickListener4(alertDialog));
    ll_bottom.setOnClickListener(new AlertDialogCancelListener(alertDialog));
    // A do-nothing listener makes the body clickable, so taps inside the content are consumed
    // there and do not reach the surrounding dismiss areas.
    ll_body.setOnClickListener(new NoOpClickListenerAlt());

    // Confirm is the only region given the activity as well as the dialog; every other region gets
    // just the dialog.
    ll_save.setOnClickListener(new DiaryDeleteConfirmClickListener(a, alertDialog));
    ll_cancel.setOnClickListener(new DismissDialogListener(alertDialog));

    tv_msg.setTextColor(a.textColor);
    tv_save.setTextColor(a.textColor);
    tv_cancel.setTextColor(a.textColor);

    AppUtils.setFontType(a, tv_msg, 16);
    AppUtils.setFontType(a, tv_save, 15);
    AppUtils.setFontType(a, tv_cancel, 15);

    tv_msg.setText(a.getString(StringResources.diary_item_delete));
    tv_save.setText(a.getResources().getString(StringResources.ok));
    // show runs last, after every view in the layout has been colored, sized and labeled.
    tv_cancel.setText(a.getResources().getString(StringResources.cancel)); alertDialog.show();
  }
}
