/*
 * Click handler in a notice dialog that opens a notice link in an external viewer and then closes
 * the dialog. The language field picks the URL of the item at position: url for "ko", url_jp for
 * "ja", and url_eng for anything else, including null.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.NoticeListActivity;

/**
 * Opens the notice's URL for the current language ("ko", "ja", otherwise
 * English) in a browser, then dismisses the dialog.
 */
public final class NoticeLinkClickListener implements View.OnClickListener {
  public final NoticeListActivity activity;
  /**
   * Index into the activity's items list, fixed when the listener is created.
   */
  public final int position;
  public final AlertDialog dialog;

  public NoticeLinkClickListener(NoticeListActivity activity, int position,
                                 AlertDialog dialog) {
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    NoticeListActivity a = activity;
    try {
      String language = AppUtils.nvl(a.language);
      boolean isKorean = language.equals("ko");
      if (isKorean) {
        // A blank link launches nothing, but the dialog still closes below.
        if (!AppUtils.nvl(a.items.get(position).url).equals("")) {
          Intent intent = new Intent(Intent.ACTION_VIEW,
              Uri.parse(a.items.get(position).url));
          a.startActivity(intent);
        }
      } else if (AppUtils.nvl(a.language).equals("ja")) {
        if (!AppUtils.nvl(a.items.get(position).url_jp).equals("")) {
          Intent intent = new Intent(Intent.ACTION_VIEW,
              Uri.parse(a.items.get(position).url_jp));
          a.startActivity(intent);
        }
      } else {
        if (!AppUtils.nvl(a.items.get(position).url_eng).equals("")) {
          Intent intent = new Intent(Intent.ACTION_VIEW,
              Uri.parse(a.items.get(position).url_eng));
          a.startActivity(intent);
        }
      }
    } catch (Exception e) {
      // ignored
    }
    // This is outside the try, so the dialog closes even when the lookup or startActivity throws.
    // That covers a position past the list end or no app to handle the URI.
    dialog.dismiss();
  }
}
