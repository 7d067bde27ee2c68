/*
 * Click handler that finishes the personal activity passed in, closing that screen.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.PersonalActivity;

// 화면 닫기
public final class PersonalCloseListener implements View.OnClickListener {
    public final PersonalActivity activity;

    public PersonalCloseListener(PersonalActivity act){activity=act;}

    @Override
    public void onClick(View v){activity.finish();}
}
