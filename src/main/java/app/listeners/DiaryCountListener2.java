/*
 * Count callback that adds a diary icon through the static DiaryViewActivity.addDiaryIcon. It uses
 * the activity held by owner, the name and position stored at construction, and the count
 * delivered to onCount.
 */
package app.listeners;

import app.util.OnCountListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 개수 선택 결과를 DiaryViewActivity로 전달 */
public final class DiaryCountListener2 implements OnCountListener {
    public final DiaryResultListener3 owner;
    public final String name;
    public final int position;
    
    public DiaryCountListener2(DiaryResultListener3 owner, String name, int count, int position) { 
        this.owner = owner; 
        this.name = name; 
        this.position = position;
    }
    
    @Override public void onCount(int count, String unused) {
        DiaryViewActivity.addDiaryIcon(owner.activity, name, count, position);
    }
}
