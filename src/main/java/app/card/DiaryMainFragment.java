/*
 * Shows diary entries in one of three modes taken from a filter record that ActivityHelper
 * supplies: "IMAGE" gives a two-column thumbnail grid, "FOLDER" gives a two-column folder grid,
 * and any other value gives a vertical text list. onViewCreated binds the views and applies the
 * theme, then builds the three adapters around one shared handler, then runs applyDiaryFilter and
 * refreshList in that order. refreshList hides every list and empty panel, reloads data through
 * ActivityHelper and reveals exactly one of them. The folder grid can be reordered by dragging:
 * onStartDrag begins a drag, and onDrop writes the shown order back through setFolderSort and
 * reloads.
 */
package app.card;

import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FolderListAdapter;
import app.adapter.TextListAdapter;
import app.adapter.ThumbnailListAdapter;

import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

import app.model.DataRecord;
import app.model.DiaryFolder;
import app.model.DiaryTemplate;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.FolderSpacingDecoration;
import app.util.ThemeSettings;
import app.util.ThumbSpacingDecoration;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Implements DropListener and DragStartListener so the folder grid's touch callback and adapter,
 * which are both handed this fragment, can report drag start and drop back here.
 */
public class DiaryMainFragment extends Fragment implements DropListener, DragStartListener {
    public LinearLayout llTopSpace;
    public LinearLayout llNoteBg;
    public LinearLayout llCircle1;
    public LinearLayout llCircle2;
    public LinearLayout llCircle3;
    public LinearLayout llCircle4;
    public LinearLayout llCircle5;
    public LinearLayout llCircle6;
    public LinearLayout llCircle7;
    public RecyclerView lvList;
    public RecyclerView lvThumb;
    public RecyclerView lvFolder;
    public LinearLayout llEmpty;
    public TextView tvEmpty;
    public ImageView ivEmpty;
    public TextView tvEmptySub;
    public LinearLayout llFolderEmpty;
    public TextView tvFolderEmpty;
    public ImageView ivFolderEmpty;
    public TextView tvFolderEmptySub;
    public LinearLayout llMainBackup;

    /**
     * Set in onViewCreated; needRefreshCheck treats null as a sign that the view has not been set
     * up yet.
     */
    public MainActivity mainActivity = null;

    public ActivityHelper activityHelper;
    public TextListAdapter textListAdapter;
    public ThumbnailListAdapter thumbnailListAdapter;
    public FolderListAdapter folderListAdapter;

    /**
     * Both lists are replaced by refreshList with fresh results from ActivityHelper, so a
     * reference held elsewhere can go stale after a refresh.
     */
    public ArrayList<DiaryFolder> folderList = new ArrayList<>();
    public ArrayList<DiaryTemplate> diaryList = new ArrayList<>();

    /**
     * Filled by applyTheme before the adapters are built, because the adapter constructors receive
     * it.
     */
    public String language = "";

    /**
     * Full display width from getRealSize, which includes system bars; it is passed to the
     * thumbnail and folder adapters when they are created.
     */
    public int screenWidth = 0;
    public String filterCode = "";
    /**
     * Decides the mode: "IMAGE", "FOLDER", or anything else, including empty, which is treated as
     * the text list.
     */
    public String viewType = "";
    public int		textColor = 0;
    public int		bgColor = 0;

    /**
     * Created in onViewCreated and attached only to lvFolder; onStartDrag dereferences it, so a
     * drag cannot start before the view exists.
     */
    public ItemTouchHelper touchHelper;

    /**
     * Use this factory to create the fragment: onViewCreated calls getArguments().getInt, and
     * getArguments() returns null when no bundle was set.
     */
    public static DiaryMainFragment newInstance(int position) {
        DiaryMainFragment f = new DiaryMainFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_diary_main, container, false);
        return view;
    }

    /**
     * Bound to this fragment and the main looper; the same instance is given to all three
     * adapters.
     */
    public final DiaryHandler handler = new DiaryHandler(DiaryMainFragment.this, Looper.getMainLooper());

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainActivity = (MainActivity)getActivity();
        int position = getArguments().getInt("position");

        LinearLayout ll_root = (LinearLayout)getView().findViewById(ViewIds.ll_root);

        lvList = (RecyclerView)getView().findViewById(ViewIds.lv_list);
        lvThumb = (RecyclerView)getView().findViewById(ViewIds.lv_thumb);
        lvFolder = (RecyclerView)getView().findViewById(ViewIds.lv_folder);
        llNoteBg = (LinearLayout)getView().findViewById(ViewIds.ll_note_bg);

        llCircle1 = (LinearLayout)getView().findViewById(ViewIds.ll_circle1);
        llCircle2 = (LinearLayout)getView().findViewById(ViewIds.ll_circle2);
        llCircle3 = (LinearLayout)getView().findViewById(ViewIds.ll_circle3);
        llCircle4 = (LinearLayout)getView().findViewById(ViewIds.ll_circle4);
        llCircle5 = (LinearLayout)getView().findViewById(ViewIds.ll_circle5);
        llCircle6 = (LinearLayout)getView().findViewById(ViewIds.ll_circle6);
        llCircle7 = (LinearLayout)getView().findViewById(ViewIds.ll_circle7);

        llEmpty = (LinearLayout)getView().findViewById(ViewIds.ll_empty);
        tvEmpty = (TextView)getView().findViewById(ViewIds.tv_empty);
        ivEmpty = (ImageView)getView().findViewById(ViewIds.iv_empty);
        tvEmptySub = (TextView)getView().findViewById(ViewIds.tv_empty_sub);

        llFolderEmpty = (LinearLayout)getView().findViewById(ViewIds.ll_folder_empty);
        tvFolderEmpty = (TextView)getView().findViewById(ViewIds.tv_folder_empty);
        ivFolderEmpty = (ImageView)getView().findViewById(ViewIds.iv_folder_empty);
        tvFolderEmptySub = (TextView)getView().findViewById(ViewIds.tv_folder_empty_sub);

        TextView tv_title = (TextView)getView().findViewById(ViewIds.tv_title);

        llMainBackup = (LinearLayout)getView().findViewById(ViewIds.ll_main_backup);

        llTopSpace = (LinearLayout)getView().findViewById(ViewIds.ll_top_space);

        activityHelper = new ActivityHelper(getActivity());

        // Must run before the adapters are built, since it sets screenWidth and language;
        // otherwise they would receive 0 and "".
        this.applyTheme();

        textListAdapter = new TextListAdapter(getActivity(), diaryList, handler, language);
        // Tells RecyclerView that adapter changes do not alter the view's own size, so a data
        // change does not force a relayout of the parent.
        lvList.setHasFixedSize(true);
        lvList.setAdapter(textListAdapter);
        lvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An 18 dp gap in pixels, used for both spacing arguments of the thumbnail and folder grid
        // decorations.
        int dp_8 = (int) AppUtils.dpToPixel(this.getActivity(), 18);
        thumbnailListAdapter = new ThumbnailListAdapter(getActivity(), diaryList, handler, language, screenWidth);
        lvThumb.setHasFixedSize(true);
        lvThumb.setAdapter(thumbnailListAdapter);
        // Two columns; the folder grid below uses the same column count and spacing.
        lvThumb.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        lvThumb.addItemDecoration(new ThumbSpacingDecoration(dp_8, dp_8));

        folderListAdapter = new FolderListAdapter(getActivity(), folderList, handler, this, language, screenWidth);
        lvFolder.setHasFixedSize(true);
        lvFolder.setAdapter(folderListAdapter);
        lvFolder.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        lvFolder.addItemDecoration(new FolderSpacingDecoration(dp_8, dp_8));

        // The callback is given the folder adapter and this fragment; because it is attached only
        // to lvFolder, the two diary lists cannot be dragged.
        ItemTouchCallback callback = new ItemTouchCallback(folderListAdapter, this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(lvFolder);

        // applyDiaryFilter must come first, because refreshList picks its branch from the viewType
        // that the filter sets.
        this.applyDiaryFilter();
        this.refreshList();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true only while mainActivity is still null, which means onViewCreated has not run or
     * getActivity() returned null at that point.
     */
    public boolean needRefreshCheck() {
        boolean result = false;

        try {
            if (mainActivity == null) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * With setTop true the filter is read again, which can switch the mode, then the data is
     * reloaded and the list is scrolled to its start; with false only the data is reloaded,
     * keeping the current mode.
     */
    public void actEventListReplace(boolean setTop) {
        if (setTop) {
            this.applyDiaryFilter();
        }

        this.refreshList();

        if (setTop) {
            this.setFragmentListTop();
        }
    }

    /**
     * Scrolls only for viewType exactly "IMAGE" or "TEXT"; "FOLDER" and any other value leave the
     * scroll position unchanged, even though refreshList shows the text list for those other
     * values.
     */
    public void setFragmentListTop() {
        try {
            if (AppUtils.nvl(viewType).equals("IMAGE")) {
                lvThumb.scrollToPosition(0);
            } else if (AppUtils.nvl(viewType).equals("TEXT")) {
                lvList.scrollToPosition(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Targets the last entry of diaryList, so it assumes refreshList has already loaded the list
     * for the current mode.
     */
    public void setFragmentListBottom() {
        try {
            if (AppUtils.nvl(viewType).equals("IMAGE")) {
                lvThumb.scrollToPosition(diaryList.size() - 1);
            } else if (AppUtils.nvl(viewType).equals("TEXT")) {
                lvList.scrollToPosition(diaryList.size() - 1);
            }
        } catch (Exception e) {
        }
    }

    public final void applyDiaryFilter() {
        // A null record leaves filterCode and viewType at their previous values, so the mode stays
        // unchanged.
        DataRecord drRecord = activityHelper.getDiaryFilter();
        if (drRecord != null)
        {
            filterCode = AppUtils.nvl(drRecord.data3);
            filterCode = AppUtils.nvl(drRecord.data4);
            viewType = AppUtils.nvl(drRecord.data5);
        }

        // Hidden first, so the FOLDER branch leaves it hidden; the other two branches show it
        // again.
        llNoteBg.setVisibility(View.GONE);
        if (AppUtils.nvl(viewType).equals("IMAGE")) {
            llNoteBg.setVisibility(View.VISIBLE);
            llTopSpace.setVisibility(View.VISIBLE);
        } else if (AppUtils.nvl(viewType).equals("FOLDER")) {
            llTopSpace.setVisibility(View.GONE);
        } else {
            llNoteBg.setVisibility(View.VISIBLE);
            llTopSpace.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshList() {
        // All five containers are hidden up front so that exactly one list or empty panel is
        // visible when the branch below ends.
        lvThumb.setVisibility(View.GONE);
        lvFolder.setVisibility(View.GONE);
        lvList.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llFolderEmpty.setVisibility(View.GONE);

        if (AppUtils.nvl(viewType).equals("IMAGE")) {
            // Two queries that differ only in the fifth argument: the results of the true query
            // are merged ahead of the results of the false query.
            ArrayList<DiaryTemplate> d0 = this.activityHelper.getDiaryList("", 0, false, 0, true, filterCode, 0, 0);
            diaryList = this.activityHelper.getDiaryList("", 0, false, 0, false, filterCode, 0, 0);
            if (d0.size() > 0) {
                try {
                    // items of the first query go ahead of the rest, in their own order
                    for (int kk = d0.size() - 1; kk >= 0; kk--) {
                        DiaryTemplate ew = d0.get(kk);
                        diaryList.add(0, ew);
                    }
                } catch (Exception e) {
                }
            }

            // diaryList now refers to a new list, so it is handed to the adapter again before
            // notifyDataSetChanged.
            thumbnailListAdapter.setDiaryItemArr(diaryList);
            thumbnailListAdapter.notifyDataSetChanged();

            if (diaryList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                lvThumb.setVisibility(View.VISIBLE);
            }
            int size = this.diaryList.size();
        } else if (AppUtils.nvl(viewType).equals("FOLDER")) {
            // The folder adapter gets the new list as well; onDrop searches folderList by idx, so
            // it must be the same list the grid shows.
            folderList = this.activityHelper.getFolderList(false, 0);
            folderListAdapter.setDiaryItemArr(folderList);
            folderListAdapter.notifyDataSetChanged();

            // An empty result shows llFolderEmpty rather than llEmpty, so the folder view keeps
            // its own empty message and icon.
            if (folderList.size() == 0) {
                llFolderEmpty.setVisibility(View.VISIBLE);
            } else {
                lvFolder.setVisibility(View.VISIBLE);
            }
            int fdsize = this.folderList.size();
        } else {
            // Same merge as the IMAGE branch, but the result feeds the text list adapter.
            ArrayList<DiaryTemplate> d0 = this.activityHelper.getDiaryList("", 0, false, 0, true, filterCode, 0, 0);
            diaryList = this.activityHelper.getDiaryList("", 0, false, 0, false, filterCode, 0, 0);
            if (d0.size() > 0) {
                try {
                    // items of the first query go ahead of the rest, in their own order
                    for (int kk = d0.size() - 1; kk >= 0; kk--) {
                        DiaryTemplate ew = d0.get(kk);
                        diaryList.add(0, ew);
                    }
                } catch (Exception e) {
                }
            }

            textListAdapter.setDiaryItemArr(diaryList);
            textListAdapter.notifyDataSetChanged();

            if (diaryList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                lvList.setVisibility(View.VISIBLE);
            }
            int size = diaryList.size();
        }
    }

    public final void applyTheme() {
        // Reads the display size here, so screenWidth is only current after applyTheme has run.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        screenWidth = size.x;

        language = AppUtils.getLocalesLanguage(getActivity());

        textColor = ThemeSettings.getInstance().textColor;
        int textColor3 = ThemeSettings.getInstance().textColor3;
        bgColor = ThemeSettings.getInstance().bgColor;
        ThemeSettings.getInstance();
        int iconType = ThemeSettings.getInstance().iconType;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();

        AppUtils.setFontType(getActivity(), tvEmpty, 16);
        AppUtils.setFontType(getActivity(), tvEmptySub, 12);
        AppUtils.setFontType(getActivity(), tvFolderEmpty, 16);
        AppUtils.setFontType(getActivity(), tvFolderEmptySub, 12);

        // iconType 0 picks the add_s_b icon and any other value picks add_s_w; the text colors are
        // the same in both branches.
        if (iconType == 0) {
            tvEmpty.setTextColor(textColor);
            ivEmpty.setImageResource(DrawableIds.add_s_b);

            tvEmptySub.setTextColor(textColor3);

            tvFolderEmpty.setTextColor(textColor);
            ivFolderEmpty.setImageResource(DrawableIds.add_s_b);
            tvFolderEmptySub.setTextColor(textColor3);

        } else {
            tvEmpty.setTextColor(textColor);
            ivEmpty.setImageResource(DrawableIds.add_s_w);

            tvEmptySub.setTextColor(textColor3);

            tvFolderEmpty.setTextColor(textColor);
            ivFolderEmpty.setImageResource(DrawableIds.add_s_w);
            tvFolderEmptySub.setTextColor(textColor3);
        }

        try {
            // Each themed view needs a LayerDrawable background with layers whose ids are shadow
            // and bg; a different drawable or a missing layer throws, and the catch leaves only
            // that view unthemed while the later blocks still run.
            final LayerDrawable shape6 = (LayerDrawable) llNoteBg.getBackground();
            GradientDrawable shadow6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.shadow);
            shadow6.setColor(pointColor5);
            GradientDrawable bgShape6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.bg);
            // The note background and llMainBackup get a 2 dp stroke; the seven circles get 1 dp.
            bgShape6.setStroke((int) AppUtils.dpToPixel(getActivity(), 2), pointColor5);
            bgShape6.setColor(bgColor);
        } catch (Exception e6) {
        }

        try {
            final LayerDrawable shape1 = (LayerDrawable) llCircle1.getBackground();
            GradientDrawable shadow1 = (GradientDrawable) shape1.findDrawableByLayerId(ViewIds.shadow);
            shadow1.setColor(pointColor5);
            GradientDrawable bgShape1 = (GradientDrawable) shape1.findDrawableByLayerId(ViewIds.bg);
            bgShape1.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape1.setColor(bgColor);
        } catch (Exception e1) {
        }

        try {
            final LayerDrawable shape2 = (LayerDrawable) llCircle2.getBackground();
            GradientDrawable shadow2 = (GradientDrawable) shape2.findDrawableByLayerId(ViewIds.shadow);
            shadow2.setColor(pointColor5);
            GradientDrawable bgShape2 = (GradientDrawable) shape2.findDrawableByLayerId(ViewIds.bg);
            bgShape2.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape2.setColor(bgColor);
        } catch (Exception e2) {
        }

        try {
            final LayerDrawable shape3 = (LayerDrawable) llCircle3.getBackground();
            GradientDrawable shadow3 = (GradientDrawable) shape3.findDrawableByLayerId(ViewIds.shadow);
            shadow3.setColor(pointColor5);
            GradientDrawable bgShape3 = (GradientDrawable) shape3.findDrawableByLayerId(ViewIds.bg);
            bgShape3.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape3.setColor(bgColor);
        } catch (Exception e3) {
        }

        try {
            final LayerDrawable shape4 = (LayerDrawable) llCircle4.getBackground();
            GradientDrawable shadow4 = (GradientDrawable) shape4.findDrawableByLayerId(ViewIds.shadow);
            shadow4.setColor(pointColor5);
            GradientDrawable bgShape4 = (GradientDrawable) shape4.findDrawableByLayerId(ViewIds.bg);
            bgShape4.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape4.setColor(bgColor);
        } catch (Exception e4) {
        }

        try {
            final LayerDrawable shape5 = (LayerDrawable) llCircle5.getBackground();
            GradientDrawable shadow5 = (GradientDrawable) shape5.findDrawableByLayerId(ViewIds.shadow);
            shadow5.setColor(pointColor5);
            GradientDrawable bgShape5 = (GradientDrawable) shape5.findDrawableByLayerId(ViewIds.bg);
            bgShape5.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape5.setColor(bgColor);
        } catch (Exception e5) {
        }

        try {
            final LayerDrawable shape6 = (LayerDrawable) llCircle6.getBackground();
            GradientDrawable shadow6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.shadow);
            shadow6.setColor(pointColor5);
            GradientDrawable bgShape6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.bg);
            bgShape6.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape6.setColor(bgColor);
        } catch (Exception e6) {
        }

        try {
            final LayerDrawable shape6 = (LayerDrawable) this.llCircle7.getBackground();
            GradientDrawable shadow6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.shadow);
            shadow6.setColor(pointColor5);
            GradientDrawable bgShape6 = (GradientDrawable) shape6.findDrawableByLayerId(ViewIds.bg);
            bgShape6.setStroke((int) AppUtils.dpToPixel(getActivity(), 1), pointColor5);
            bgShape6.setColor(bgColor);
        } catch (Exception e6) {
        }

        try {
            final LayerDrawable shape7 = (LayerDrawable) llMainBackup.getBackground();
            GradientDrawable shadow7 = (GradientDrawable) shape7.findDrawableByLayerId(ViewIds.shadow);
            shadow7.setColor(pointColor5);
            GradientDrawable bgShape7 = (GradientDrawable) shape7.findDrawableByLayerId(ViewIds.bg);
            bgShape7.setStroke((int) AppUtils.dpToPixel(getActivity(), 2), pointColor5);
            bgShape7.setColor(bgColor);
        } catch (Exception e7) {
        }
    }

    /**
     * Reapplies colors, icons and fonts to the existing views only; the adapters keep the
     * screenWidth and language they were given at creation.
     */
    public void themeReplace() {
        this.applyTheme();
    }

    /**
     * Walks the layout positions of the child views currently attached, reads the folder idx
     * stored as the tag on each title, and gives the matching folder orderNum = position + 1. For
     * example, the row at layout position 0 gets orderNum 1. A title with no tag is treated as idx 0.
     * Folders whose rows are not attached keep their old orderNum. The from and to arguments are
     * not used.
     */
    @Override
    public void onDrop(int from, int to) {
        // store the folder order as currently shown, matched by the idx tag on each title
        try {
            for (int yy = 0; yy < lvFolder.getChildCount(); yy++) {
                RecyclerView.ViewHolder viewHolder = lvFolder.getChildViewHolder(lvFolder.getChildAt(yy));
                View vv = viewHolder.itemView;
                TextView tv_title = (TextView) vv.findViewById(ViewIds.tv_title);
                int idx = 0;
                if (tv_title.getTag() != null) {
                    // The tag is unboxed as an Integer; a tag of another type throws
                    // ClassCastException, which ends the loop for the rows not yet read, and the
                    // folders matched so far keep their new orderNum.
                    int out = (int) tv_title.getTag();
                    idx = out;
                }
                for (int jj = 0; jj < folderList.size(); jj++) {
                    if (folderList.get(jj).idx == idx) {
                        folderList.get(jj).orderNum = viewHolder.getLayoutPosition() + 1;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Runs after the try even when the loop was cut short, so whatever orderNums were set are
        // stored; refreshList then reloads folderList, so the grid shows the stored order.
        this.activityHelper.setFolderSort(folderList);
        this.refreshList();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // FolderListAdapter receives this fragment at construction; this call hands the pressed
        // holder to the ItemTouchHelper so the drag starts at once, without waiting for a long
        // press.
        this.touchHelper.startDrag(viewHolder);
    }
}
