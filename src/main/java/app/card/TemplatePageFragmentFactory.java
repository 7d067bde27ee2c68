/*
 * Shows one page of diary templates in a two-column grid, filled either from built-in
 * DiaryTemplates for a category index or from user templates stored through ActivityHelper.
 * newInstance packs the page settings into arguments; onViewCreated reads them, binds views,
 * applies theme fonts and colors, registers the result launcher, builds adapter, grid and drag
 * helper, then calls refreshList. Taps reach the shared handler, which returns a choice to the
 * activity or opens the editor; the editor's result callback and onDrop both call refreshList
 * again. items is the list all of these read.
 */
package app.card;

import android.os.Bundle;
import android.os.Looper;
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.StringResources;
import app.res.LayoutRes;
import app.res.DrawableIds;
import app.res.ViewIds;

import app.adapter.TemplateAdapter;

import app.diary.DiaryTemplates;

import app.model.DiaryTemplate;
import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.GridHalfSpacingDecoration;
import app.util.AppUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryTemplateActivity;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

public class TemplatePageFragmentFactory extends Fragment implements DropListener, DragStartListener {
    // 메인 액티비티
    public DiaryTemplateActivity activity;
    public ActivityHelper dataManager;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public ImageView addImage;
    public TextView addText;
    public ImageView addImage2;
    public TextView addText2;
    public RecyclerView recyclerView;
    public TemplateAdapter adapter;
    /**
     * Shared with the handler and the drop logic; refreshList may swap in a new list object, which
     * is then handed to the adapter via setMultiItemArr.
     */
    public ArrayList<DataRecord> items = new ArrayList<>();
    /**
     * Either "TEMPLATE" for built-in templates or "USER" for saved ones; refreshList only reloads
     * items for these two values.
     */
    public String templateType = "";
    /**
     * Picks the built-in category when templateType is TEMPLATE: 2 plan, 3 photo, any other value
     * life.
     */
    public int templateIdx = 0;
    public ItemTouchHelper itemTouchHelper;
    public int diaryType = 0;   // 다이어리 종류
    /**
     * Built on the main looper so adapter messages run on the UI thread, where views and the
     * launcher are used.
     */
    public final DiaryTemplateHandler handler = new DiaryTemplateHandler(this,Looper.getMainLooper());
    public ActivityResultLauncher resultLauncher;
    /**
     * Values go through the argument Bundle so they survive fragment recreation; onViewCreated
     * reads them back.
     */
    public static TemplatePageFragmentFactory newInstance(final int page, final int diaryType, final String templateType, final int templateIdx) {

        final TemplatePageFragmentFactory fragment = new TemplatePageFragmentFactory();
        final Bundle args = new Bundle();
        args.putInt("position", page);
        args.putInt("diaryType", diaryType);
        args.putString("templateType", templateType);
        args.putInt("templateIdx", templateIdx);
        fragment.setArguments(args);

        return fragment;
    }


    public final void refreshList() {
        String templateType1 = "";

        // For TEMPLATE, items is replaced by a fresh list from DiaryTemplates for templateIdx, and
        // the empty placeholder is left as it is.
        if (AppUtils.nvl(templateType).equals("TEMPLATE")) {
            if (templateIdx == 2) {
                templateType1 = getString(StringResources.diary_frame_plan_type);
            } else if (templateIdx == 3) {
                templateType1 = getString(StringResources.diary_frame_photo_type);
            } else {
                templateType1 = getString(StringResources.diary_frame_life_type);
            }

            items.clear();
            items = new DiaryTemplates().getDiaryTemplateName(templateIdx);
        } else if (AppUtils.nvl(templateType).equals("USER")) {
            templateType1 = getString(StringResources.diary_frame_user_type);

            items.clear();
            ArrayList<DiaryTemplate> diaryTemplate = dataManager.getDiaryTemplate(diaryType);

            for (int i = 0; i < diaryTemplate.size(); i++) {
                DataRecord record = new DataRecord();

                record.idx = diaryTemplate.get(i).idx;
                record.data3 = "USER";
                record.data4 = "";
                record.data5 = AppUtils.nvl(diaryTemplate.get(i).templateName);
                record.data6 = AppUtils.nvl(diaryTemplate.get(i).templateColor);
                record.data7 = AppUtils.nvl(diaryTemplate.get(i).templateTextColor);
                record.data8 = AppUtils.nvl(diaryTemplate.get(i).templateComment);

                items.add(record);
            }

            // With no user templates the grid is hidden and the empty layout shown; otherwise the
            // reverse.
            if (items.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        // items is passed again because the TEMPLATE branch replaced the list object the adapter
        // was built with.
        adapter.setMultiItemArr(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_diary_template, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDrop(final int fromPosition, final int toPosition) {
        // Writes each visible card's new 1-based order into data30 of the matching item: the item
        // idx comes from the tv_template view's tag (0 when unset) and the order from the holder's
        // layout position, so a card at position 0 gets "1". Items not on screen keep their
        // previous data30.
        try {
            int positionTemp = 0;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));

                TextView view2 = holder.itemView.findViewById(ViewIds.tv_template);
                positionTemp = (view2.getTag() != null) ? (Integer) view2.getTag() : 0;

                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).idx == positionTemp) {
                        items.get(j).data30 = (holder.getLayoutPosition() + 1) + "";
                        break;
                    }
                }
            }
        } catch (Exception e) {}

        // Runs even if the loop above threw, saving whatever orders were set, then reloads so the
        // grid shows the stored order.
        dataManager.setUserTemplateSort(items);

        refreshList();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStartDrag(final RecyclerView.ViewHolder viewHolder) {
        // Uses the ItemTouchHelper built in onViewCreated, so this must not be called before then.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a DiaryTemplateActivity, or this cast throws
        // ClassCastException.
        activity = (DiaryTemplateActivity) getActivity();

        // Arguments come from newInstance; a fragment created without them fails on the reads
        // below.
        final Bundle args = getArguments();
        final int page = args.getInt("position");
        diaryType = args.getInt("diaryType");
        templateType = args.getString("templateType");
        templateIdx = args.getInt("templateIdx");

        dataManager = new ActivityHelper(getActivity());

        // 화면 설정
        final LinearLayout ll_root = getView().findViewById(ViewIds.ll_root);
        recyclerView = getView().findViewById(ViewIds.lv_info);
        emptyLayout = getView().findViewById(ViewIds.ll_empty);
        emptyText = getView().findViewById(ViewIds.tv_empty);
        addImage = getView().findViewById(ViewIds.iv_add_info);
        addText = getView().findViewById(ViewIds.tv_add_info);
        addImage2 = getView().findViewById(ViewIds.iv_add_info2);
        addText2 = getView().findViewById(ViewIds.tv_add_info2);

        AppUtils.setFontType(getActivity(), emptyText, 15);
        AppUtils.setFontType(getActivity(), addText, 13);
        AppUtils.setFontType(getActivity(), addText2, 13);

        emptyText.setTextColor(ThemeSettings.getInstance().textColor);
        addText.setTextColor(ThemeSettings.getInstance().textColor);
        addText2.setTextColor(ThemeSettings.getInstance().textColor);
        // iconType 0 selects the _b drawables and any other value the _w ones.
        addImage.setImageResource(ThemeSettings.getInstance().iconType == 0 ? DrawableIds.more_b : DrawableIds.more_w);
        addImage2.setImageResource(ThemeSettings.getInstance().iconType == 0 ? DrawableIds.p_intem_b : DrawableIds.p_intem_w);

        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryTemplateResultCallback(this));

        // 리사이클러뷰 세팅
        final int px = (int) AppUtils.dpToPixel(getActivity(), 15);
        adapter = new TemplateAdapter(getActivity(), items, handler, this, templateType);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Two columns and no span lookup, so every item takes one column.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridHalfSpacingDecoration(px, px));

        // ItemTouchCallback gets the adapter and this fragment, which implements DropListener.
        final ItemTouchHelper.Callback callback = new ItemTouchCallback(adapter, this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The first load runs only once adapter, views and dataManager exist, since refreshList
        // uses all of them.
        refreshList();
    }
}
