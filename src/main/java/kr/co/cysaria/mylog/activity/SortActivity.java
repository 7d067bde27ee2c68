/*
 * Shows 100 generated records in a vertical RecyclerView whose rows can be reordered by dragging.
 * The adapter receives the record list, the main-looper SortHandler and this activity as its
 * DragStartListener, so it can call back into onStartDrag. onStartDrag forwards the row to the
 * ItemTouchHelper, which is created in onCreate from an ItemTouchCallback built on the same
 * adapter and on this activity as its DropListener.
 */
package kr.co.cysaria.mylog.activity;

import android.os.Bundle;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.SortHandler;

import app.adapter.SortListAdapter;

import java.util.ArrayList;


import app.model.DataRecord;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;
import app.listeners.BaseActivity;

public class SortActivity extends BaseActivity implements DropListener, DragStartListener {
    public RecyclerView recyclerView;
    public SortListAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public final SortHandler handler = new SortHandler(Looper.getMainLooper());
    /**
     * This list instance is filled before the adapter is created and is then handed to it.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_sort);

        RelativeLayout rlBack = (RelativeLayout) findViewById(ViewIds.rl_back);

        recyclerView = (RecyclerView) findViewById(ViewIds.lv_info);

        //임의의 항목 100개를 넣어줌
        for(int i=0; i<100; i++){
            // i + 1 makes the labels run from "GOGOGO1" to "GOGOGO100".
            DataRecord temp = new DataRecord();
            temp.data1 = "GOGOGO" + (i+1);
            items.add(temp);
        }

        adapter = new SortListAdapter(this, items, handler, this);
        // Tells RecyclerView that changes to the items do not change the size of the view itself.
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ItemTouchCallback callback = new ItemTouchCallback(adapter, this);
        itemTouchHelper = new ItemTouchHelper(callback);
        // Attaching links the helper to this RecyclerView so startDrag in onStartDrag can act on
        // its rows.
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }



    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // itemTouchHelper is only assigned in onCreate, so this depends on onCreate having run
        // first.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDrop(int i, int i1) {

    }


}
