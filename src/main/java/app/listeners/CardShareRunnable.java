/*
 * Renders the card edit screen's first card child to a PNG file and, when that succeeds, offers
 * the file to other apps through a share chooser. Nothing happens until the child has a nonzero
 * width and height, because the capture uses its laid-out size. The corner radius is raised to 17
 * only for the capture and set back to 15 afterwards.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;

import app.res.StringResources;
import app.util.BitmapUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardShareRunnable implements Runnable {
  public final CardEditActivity activity;
  public final String dirPath;
  public final String fileName;
  
  public CardShareRunnable(CardEditActivity activity, String dirPath, String fileName) {
    this.activity = activity;
    this.dirPath = dirPath;
    this.fileName = fileName;
  }
  
  @Override
  public void run() {
    CardEditActivity a = activity;
    if (a.cardViewLayout.getChildAt(0).getWidth() > 0
            && a.cardViewLayout.getChildAt(0).getHeight() > 0) {
      CardEditActivity.setCardCornerRadius(a, 17);
      ViewGroup vl = a.cardViewLayout;
      int viewWidth = vl.getChildAt(0).getWidth();
      int viewHeight = a.cardViewLayout.getChildAt(0).getHeight();
      
      // A return of 1 is the only result treated as a written file; any other value skips sharing.
      int result = BitmapUtils.shareBitmapFromViewPngFile(vl, dirPath, fileName, viewWidth, viewHeight, 0);
      CardEditActivity.setCardCornerRadius(a, 15);
      if (result == 1) {
        try {
          File photoFile = new File(dirPath + "/" + fileName);
          // The file is wrapped in a content URI from the FileProvider under this fixed authority.
          // If the authority or path is not configured, the call throws, the catch below takes it,
          // and nothing is shared.
          Uri photoUri = FileProvider.getUriForFile(a, "kr.co.cysaria.mylog.provider", photoFile);
          
          Intent intent = new Intent(android.content.Intent.ACTION_SEND);
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          intent.setType("image/*");
          
          intent.putExtra(android.content.Intent.EXTRA_STREAM, photoUri);
          a.startActivity(Intent.createChooser(intent, a.getResources().getString(StringResources.card_share_title)));
        } catch (Exception e) {
        }
      }
    }
  }
}
