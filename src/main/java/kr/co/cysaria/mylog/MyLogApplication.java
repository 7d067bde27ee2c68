/*
 * Sets up app-wide state when the process starts. onCreate hands the SKU list from AppUtils to the
 * BillingManager singleton, registers this object as its callback and asks for purchase state. It
 * then installs a CrashForwarder as the default uncaught-exception handler and registers an
 * ActivityLifecycleTracker. The public flags are shared state that screens read and write through
 * getApplication(). Of the billing callbacks, only onPurchaseCheckResultArray does any work: it
 * records each product's order id and token in the "orderInfo" preferences. onTrimMemory marks the
 * app as backgrounded and sends a local broadcast.
 */
package kr.co.cysaria.mylog;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.ProductDetails;

import app.res.ActivityLifecycleTracker;
import app.res.CrashForwarder;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.BillingCallback;
import app.util.BillingManager;
import app.util.PurchaseInfo;

public class MyLogApplication extends Application implements BillingCallback
{
	/**
	 * Set to true in onTrimMemory when the UI is hidden; nothing in this class sets it back to
	 * false.
	 */
	public boolean isBackground = false;

	public boolean isLockNoti = false;
	
	/**
	 * 백그라운드에서 포그라운드로 전환되었는지 여부
	 */
	public boolean isBackToFore = false;
	
	/**
	 * LockAct가 떠있는지 여부
	 */
	public boolean initLockAct = false;

	// 메인 갱신
	public boolean isMainReload = false;
	
	// 메인 테마 설정
	public boolean isMainThemeReload = false;
	
	// 메인에서 일기 리스트 갱신
	public boolean isDiaryListReload = false;
	
	// 메인에서 일기 추가되는 폴더 아이디 값
	public int diarySaveFolderIdx = 0;
	// 일기 쓰기에서 현재 날짜의 일기 삽입, 수정, 삭제 여부
	public boolean isDiaryInsert = false;
	
	// 테마 설정 후 메인 필터 최신화
	public boolean isDiaryFilterUpdate = false;
	
	// 폴더 삭제
	public boolean isFolderDelete = false;
	
	// 폰트
	public boolean isFontUpdate = false;
	
	public boolean isUMPCheck = false;
	
	// 자동 백업 알림 설정
	public boolean isNewBackupAlarmUpdate = false;
	// 메인에서 드라이브 상태 업데이트
	public boolean isMainDriveStatusUpdate = false;
	
	/**
	 * Holds whatever handler was installed before CrashForwarder replaced it, so that it stays
	 * reachable after the swap.
	 */
	public Thread.UncaughtExceptionHandler defaultExceptionHandler;

	@Override
	public void onCreate()
	{
		super.onCreate();
		List<String> contentsList = AppUtils.getAllskuList();
		// The list and the callback are set before isPurchasedArray runs, so the manager already
		// has both when the check starts.
		BillingManager.getInstance()
				.setContentsList(contentsList)
				.setBillingModuleCallback(this)
				.isPurchasedArray(this, contentsList);

		// 기본 예외 처리기 가져오기
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

		// 예외 처리기를 변경
		Thread.setDefaultUncaughtExceptionHandler(new CrashForwarder(this));

		registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
	}


	@Override
	public void onCheckProductFail(BillingManager billingManager, int responseCode) {
	}

	@Override
	public void onCheckProductSuccess(BillingManager billingManager, int responseCode,
									  List<ProductDetails> productDetailsList) {
	}

	@Override
	public void onProductPurchaseFail(int responseCode) {

	}

	@Override
	public void onProductPurchaseCancel(int responseCode) {

	}

	@Override
	public void onProductPurchased(String purchaseToken, String orderId, String productId) {

	}

	@Override
	public void onPurchaseCount(int pCount) {

	}

	@Override
	public void onStoreConnection(BillingManager billingManager, int responseCode) {

	}

	@Override
	public void onPurchaseState(int resultCode) {

	}

	@Override
	public void onPurchasedCountCheck(int pCount) {

	}

	@Override
	public void onPurchaseCheckResult(boolean isPurchase, String productId, String purchaseToken) {

	}

	@Override
	public void onPurchaseRestoreInfo(int state, String productId, String purchaseToken) {

	}

	@Override
	public void onPurchaseCheckResultArray(ArrayList<PurchaseInfo> list) {
		// Preference key names come from each item's product. An item is skipped when its derived
		// order-id key name is "".
		for(int ii=0; ii<list.size(); ii++){
			String orderIdName = AppUtils.getOrderIdPrefName(AppUtils.nvl(list.get(ii).product));
			String purchaseTokenName = AppUtils.getPurchaseTokenPrefName(AppUtils.nvl(list.get(ii).product));
			if(!AppUtils.nvl(orderIdName).equals("")) {
				orderIdName = AppUtils.nvl(orderIdName);
				purchaseTokenName = AppUtils.nvl(purchaseTokenName);
				PurchaseInfo info = list.get(ii);
				if(info != null) {
					SharedPreferences o = getSharedPreferences("orderInfo", Context.MODE_PRIVATE);
					Editor oe = o.edit();
					// For a purchase, a value is written only when nothing is stored yet (the read
					// default "") or the stored value is "FREE", so an existing real order id is
					// kept. For a non-purchase, the key is always overwritten with "FREE" and the
					// token is cleared.
					if (info.isPurchase == true) {
						//이전에 저장된 DATA가 없으면 삽입
						if (AppUtils.nvl(o.getString(AppUtils.nvl(orderIdName), "")).equals("")) {
							oe.putString(AppUtils.nvl(orderIdName), AppUtils.nvl(info.orderId));
							oe.putString(AppUtils.nvl(purchaseTokenName), AppUtils.nvl(info.purchaseToken));
							// commit() writes synchronously, so the second check below reads the
							// value just stored.
							oe.commit();
						}
						//이전에 저장된 DATA가 무료면 수정
						if (AppUtils.nvl(o.getString(AppUtils.nvl(orderIdName), "")).equals("FREE")) {
							oe.putString(AppUtils.nvl(orderIdName), AppUtils.nvl(info.orderId));
							oe.putString(AppUtils.nvl(purchaseTokenName), AppUtils.nvl(info.purchaseToken));
							oe.commit();
						}
					}else{
						oe.putString(AppUtils.nvl(orderIdName),"FREE");
						oe.putString(AppUtils.nvl(purchaseTokenName),"");
						oe.commit();
					}
				}
			}
		}
	}
	@Override
	public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// TRIM_MEMORY_UI_HIDDEN is delivered when all of the app's UI has gone out of view. Other
		// trim levels only pass through to super.
		if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
		{
			isBackground = true;
			isLockNoti = false;
			try{
				LocalBroadcastManager helper = LocalBroadcastManager.getInstance(this);
				Intent comIntent = new Intent();
				// Receivers of this action get no extras; any failure to send is swallowed.
				comIntent.setAction("kr.co.cysaria.mylog.br_pwd_check_finish");
				helper.sendBroadcast(comIntent);
			}catch(Exception e){

			}
		}
	}
}
