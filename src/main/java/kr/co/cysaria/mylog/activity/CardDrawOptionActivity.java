/*
 * Shows a pop-up list of drawing options for the option kind passed in the intent extras "type"
 * and "value". onCreate applies ThemeSettings colours and icons, wires the close and top-area
 * listeners, builds the CardDrawAdapter over an empty list and then calls getLayoutData to fill
 * it. Only the pen-width kind produces entries: ten widths, each carrying its step number and its
 * converted pixel size. The adapter also gets a Handler bound to the main looper, so any messages
 * it posts are handled on the UI thread.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.CloseClickListener3;
import app.listeners.TopClickListener4;
import app.listeners.MainHandler3;
import app.listeners.BaseActivity;

import app.adapter.CardDrawAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ThemeSettings;
import app.util.AppUtils;

public class CardDrawOptionActivity extends BaseActivity {

    public LinearLayout llTop;
    public LinearLayout llPop, llTopRound, llBody;
    public TextView titleView;
    public RelativeLayout closeLayout;
    public ImageView closeIcon;
    public ListView listView;

    public CardDrawAdapter adapter;
    /**
     * Only the starting list given to the adapter; getLayoutData builds its own local list and
     * passes that through setItem instead of filling this one.
     */
    public final ArrayList<DataRecord> items = new ArrayList<>();

    /**
     * getStringExtra returns null for a missing extra, so these can become null despite the ""
     * initialisers; the type check goes through AppUtils.nvl.
     */
    public String type = "";
    public String value = "";

    public final MainHandler3 handler = new MainHandler3(this, Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; any failure here is ignored and
        // the window keeps its default title setting.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }catch (Exception e){}
        setContentView(LayoutRes.activity_card_draw_option);

        Intent cardDateResultIntent = getIntent();
        this.type = cardDateResultIntent.getStringExtra("type");
        this.value = cardDateResultIntent.getStringExtra("value");

        MyLogApplication app = (MyLogApplication) getApplication();

        llTop = findViewById(ViewIds.ll_top);
        llPop = findViewById(ViewIds.ll_pop);
        llTopRound = findViewById(ViewIds.ll_top_round);
        llBody = findViewById(ViewIds.ll_body);
        LinearLayout llTopBg = findViewById(ViewIds.ll_top_bg);
        titleView = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeIcon = findViewById(ViewIds.iv_close);
        listView = findViewById(ViewIds.lv_info);

        // iconType 0 selects the close_b image below; any other value selects close_w.
        final int iconType = ThemeSettings.getInstance().iconType;

        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();

        int bgColor6 = ThemeSettings.getInstance().bgColor6;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        AppUtils.setFontType(this, titleView, 16);
        titleView.setTextColor(ThemeSettings.getInstance().focusTextColor);

        llBody.setBackgroundColor(bgColor6);
        try {
            // The cast fails if the background is not a GradientDrawable; the exception is
            // swallowed and the rounded top keeps its layout colour.
            GradientDrawable drawable = (GradientDrawable) llTopRound.getBackground();
            drawable.setColor(bgColor6);
        } catch (Exception e) {}

        if (iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
        }

        closeLayout.setOnClickListener(new CloseClickListener3(this));
        llTop.setOnClickListener(new TopClickListener4(this));

        // The adapter has to exist before getLayoutData, which calls setItem and
        // notifyDataSetChanged on it.
        adapter = new CardDrawAdapter(this, items, handler, type,  value);
        listView.setAdapter(adapter);
        getLayoutData();


        // If the animation cannot be loaded or started, the pop-up simply appears without it.
        try {
            Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            llPop.startAnimation(ani);
        } catch (Exception e) {}
    }

    /**
     * Any type other than "DRAW_PEN_WIDTH_TYPE" leaves the title and the list untouched, but the
     * adapter is still notified.
     */
    public final void getLayoutData() {
        if (AppUtils.nvl(this.type).equals("DRAW_PEN_WIDTH_TYPE")) {
            titleView.setText(getResources().getString(StringResources.card_draw_line_width));
            ArrayList<DataRecord> items = new ArrayList<>();
            // For i = 0, data2 is "1" and data3 is the pixel size of 1 dp; the (int) cast drops
            // any fraction before the value becomes a string.
            for (int i = 0; i < 10; i++) {
                DataRecord item = new DataRecord();
                item.data1 = "DRAW_PEN_WIDTH_TYPE";;
                item.data2 = "" + (i + 1);
                item.data3 = (int) AppUtils.dpToPixel(this, (i + 1)) + "";
                items.add(item);
            }
            adapter.setItem(items, this.type,  this.value);
        }
        adapter.notifyDataSetChanged();
    }
}
