/*
 * Shows a drive-use consent popup with guide text, a link row and cancel and agree buttons.
 * onCreate applies fonts and theme colors, gives each rounded row a 1dp pointColor5 outline, and
 * assigns a separate listener object to the root, body, link, cancel and agree areas. The back key
 * finishes the popup with a fade, and the menu key is consumed.
 */
package kr.co.cysaria.mylog.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.DriveAgreeClickListener;
import app.listeners.DriveBodyClickListener;
import app.listeners.DriveCancelClickListener;
import app.listeners.DriveLinkClickListener;
import app.listeners.DriveRootClickListener;

import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * 드라이브 이용 동의 다이얼로그 클래스
 * 
 */
public class DriveAgreeActivity extends BaseActivity {
	public RelativeLayout rootLayout;		// 루트 레이아웃	
	public LinearLayout bodyLayout;			// 팝업 레이아웃
	public TextView guide1Text;				// 안내문1
	public LinearLayout linkLayout;
	public TextView linkText;				// 링크
	public TextView cancelText;				// 취소 글씨
	public TextView agreeText;				// 확인 글씨
	
	public LinearLayout cancelLayout;  		// 취소 영역                           
	public LinearLayout agreeLayout;  		// 확인 영역	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 액션바 제거
		try {
			// Must be requested before setContentView, because Android rejects window features
			// after content is added. Any failure is ignored.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}catch(Exception e) {}

		setContentView(LayoutRes.activity_drive_agree);	// 배경화면 지정
		
		rootLayout = (RelativeLayout) this.findViewById(ViewIds.rl_root);
		bodyLayout = (LinearLayout) this.findViewById(ViewIds.ll_body);
		guide1Text = (TextView) this.findViewById(ViewIds.tv_guide_1);
		linkLayout = (LinearLayout) this.findViewById(ViewIds.ll_guide_link);
		linkText = (TextView) this.findViewById(ViewIds.tv_guide_link);
		cancelText = (TextView) this.findViewById(ViewIds.tv_guide_cancel);
		agreeText = (TextView) this.findViewById(ViewIds.tv_guide_agree);
		cancelLayout = (LinearLayout) this.findViewById(ViewIds.ll_guide_cancel);
		agreeLayout = (LinearLayout) this.findViewById(ViewIds.ll_guide_agree);

		// 폰트설정
		AppUtils.setFontType(this, guide1Text, 13);
		AppUtils.setFontType(this, linkText, 13);
		AppUtils.setFontType(this, cancelText, 14);
		AppUtils.setFontType(this, agreeText, 14);

		int iconType = ThemeSettings.getInstance().iconType;
		int statusColor = ThemeSettings.getInstance().statusTextColor;
		int bgColor6 = ThemeSettings.getInstance().bgColor6;
		int textColor = ThemeSettings.getInstance().textColor;
		int pointColor5 = ThemeSettings.getInstance().pointColor5;
		
		// 테마 적용
		guide1Text.setTextColor(textColor);
		linkText.setTextColor(textColor);
		cancelText.setTextColor(textColor);
		agreeText.setTextColor(textColor);
		
		// 배경색상적용
		try {
			// Each recolor block depends on the layout background being a GradientDrawable. Any
			// other type throws, and the catch leaves that view's original background.
			GradientDrawable bgShape = (GradientDrawable) bodyLayout.getBackground();
			bgShape.setColor(bgColor6);
		} catch(Exception e) { }
		
		// 선색상 변경
		try {
			GradientDrawable bgShape = (GradientDrawable) linkLayout.getBackground();
			// The stroke width is 1dp converted to pixels and truncated to int, so it scales with
			// screen density.
			bgShape.setStroke((int)AppUtils.dpToPixel(this, 1), pointColor5);
			bgShape.setColor(bgColor6);  
		} catch (Exception e) { }
		
		// 선색상 변경
		try {
			GradientDrawable bgShape = (GradientDrawable) cancelLayout.getBackground();
			bgShape.setStroke((int)AppUtils.dpToPixel(this, 1), pointColor5);
			bgShape.setColor(bgColor6);  
		} catch (Exception e) { }

		// 선색상 변경
		try {
			GradientDrawable bgShape = (GradientDrawable) agreeLayout.getBackground();
			bgShape.setStroke((int)AppUtils.dpToPixel(this, 1), pointColor5);
			bgShape.setColor(bgColor6);  
		} catch (Exception e) { }
		guide1Text.setTextColor(textColor);
		
		// The root listener is built with this activity, while the body listener takes no
		// arguments.
		rootLayout.setOnClickListener(new DriveRootClickListener(this));
		bodyLayout.setOnClickListener(new DriveBodyClickListener());
		linkLayout.setOnClickListener(new DriveLinkClickListener(this));
		cancelLayout.setOnClickListener(new DriveCancelClickListener(this));
		agreeLayout.setOnClickListener(new DriveAgreeClickListener(this));
	}
	
	/**
	 * Back closes the popup and replaces the default exit transition with a fade. Menu is consumed
	 * so nothing else handles it. Every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 복귀버튼 클릭시
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();  // 액티비티 종료
			// Called right after finish so the fade replaces the default exit transition.
			overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
			return true;
		// 메뉴버튼이 눌려진 경우
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		
        return super.onKeyDown(keyCode, event);
    }
}
