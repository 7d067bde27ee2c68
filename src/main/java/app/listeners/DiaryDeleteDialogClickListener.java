/*
 * Closes the diary screen's open popups, then builds and shows a yes/no dialog asking to delete
 * the selected diary item. The dialog takes the screen's background color, text color and font.
 * Tapping OK passes control to DiaryItemDeleteClickListener. Cancel, the outer root, and the top
 * and bottom bands each close the dialog through their own listeners.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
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

public final class DiaryDeleteDialogClickListener implements View.OnClickListener {
  public final DiaryViewActivity activity;
  
  public DiaryDeleteDialogClickListener(DiaryViewActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(final View view) {
    DiaryViewActivity a = activity;
    a.closePopups();
    
    AlertDialog.Builder builder = new AlertDialog.Builder(a, StyleRes.AppDialog);
    LayoutInflater inflater = a.getLayoutInflater();
    View alertView = inflater.inflate(LayoutRes.alert_select_yn, null);
    builder.setView(alertView);
    
    AlertDialog alertDialog = builder.create();
    try {
      // Failures in either window call are ignored, so the dialog still opens, only without these
      // window settings.
      alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    } catch (Exception e) {
    }
    
    TextView tv_msg = (TextView) alertView.findViewById(ViewIds.tv_msg);
    LinearLayout bodyLayout = (LinearLayout) alertView.findViewById(ViewIds.ll_body);
    LinearLayout topLayout = (LinearLayout) alertView.findViewById(ViewIds.ll_top);
    LinearLayout bottomLayout = (LinearLayout) alertView.findViewById(ViewIds.ll_bottom);
    LinearLayout root_select_layout = (LinearLayout) alertView.findViewById(ViewIds.ll_root);
    LinearLayout ll_save = (LinearLayout) alertView.findViewById(ViewIds.ll_save);
    LinearLayout ll_cancel = (LinearLayout) alertView.findViewById(ViewIds.ll_cancel);
    
    TextView tv_save = (TextView) alertView.findViewById(ViewIds.tv_save);
    TextView tv_cancel = (TextView) alertView.findViewById(ViewIds.tv_cancel);
    
    try {
      // Recoloring works only when the body's background is a GradientDrawable; any other drawable
      // fails the cast and keeps the layout's color.
      GradientDrawable drawable = (GradientDrawable) bodyLayout.getBackground();
      drawable.setColor(a.bgColor);
    } catch (Exception e) {
    }
    
    root_select_layout.setOnClickListener(new AlertCancelClickListener(alertDialog));
    topLayout.setOnClickListener(new DismissDialogTopClickListener(alertDialog));
    bottomLayout.setOnClickListener(new DismissDialogBottomClickListener(alertDialog));
    // Giving the body its own listener makes it clickable, so a tap inside it is handled there and
    // does not reach the root's cancel listener.
    bodyLayout.setOnClickListener(new IgnoreClickListener());
    ll_save.setOnClickListener(new DiaryItemDeleteClickListener(a, alertDialog));
    ll_cancel.setOnClickListener(new CancelDialogClickListener2(alertDialog));
    
    tv_msg.setTextColor(a.textColor);
    tv_save.setTextColor(a.textColor);
    tv_cancel.setTextColor(a.textColor);
    
    AppUtils.setFontType(a, tv_msg, 16);
    AppUtils.setFontType(a, tv_save, 15);
    AppUtils.setFontType(a, tv_cancel, 15);
    
    tv_msg.setText(a.getString(StringResources.diary_item_delete));
    tv_save.setText(a.getResources().getString(StringResources.ok));
    // show is called last, after every view has been wired and styled.
    tv_cancel.setText(a.getResources().getString(StringResources.cancel)); alertDialog.show();
  }
}
