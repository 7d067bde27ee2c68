package app.util;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

// 빌링모듈간의 통신담당
public final class BillingManager {
    // 빌링 클라이언트
    public BillingClient billingClient;

    // 빌링 콜백 참조용
    public BillingCallback callback;

    /**
     * Required by start(), which builds the client from it.
     */
    public Activity activity;

    // 구매요청하는 기본 제품 리스트
    public List skuList;

    // 구매 타입
    public String purchaseType;

    // 추가정보
    public String extraInfo;

    // 구매 즉시 처리용 구매토큰
    public String purchaseToken;

    // 구매 즉시 처리용 구글주문
    public String orderId;

    // 제품정보 콜백 결과 확인 리스너
    public ProductDetailsCheckListener productDetailsCheckListener;

    // 제품정보 콜백 리스너
    public ProductDetailsListener productDetailsListener;

    // 구매 즉시 처리 콜백 리스너
    public PurchasesUpdatedHandler purchaseUpdateListener;

    // 확인 콜백 강제 리스너
    public AcknowledgeResultHandler acknowledgeResponseListener;

    // 구매 확인 콜백 자동 리스너
    public AcknowledgeLogger defaultListener;

    /**
     * Use getInstance(). A directly built manager has no listeners and no default purchase type.
     */
    public BillingManager() {

    }

    // 유일한 모듈객체 가져오기를 요청한다.
    public static BillingManager getInstance() {
        return BillingHolder.instance;
    }

    // 구매품목 확인처리를 수행하는 메소드 (구매 완료되었으나 아직 확인되지 않은 경우에만 요청)
    public final void acknowledgePurchase(Purchase purchase) {
        // 매개변수로 넘어온 구매완료품목 정보 처리
        orderId = purchase.getOrderId();
        purchaseToken = purchase.getPurchaseToken();
        // Only PURCHASED, unacknowledged items are sent, so repeated calls skip finished ones.
        // orderId and purchaseToken above are updated either way.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // The result goes to acknowledgeResponseListener. billingClient must already exist, or
            // this throws NullPointerException.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeResponseListener);
        }
    }

    // 확인 완료되고 구매 완료 상태인 구매품만 인정
    public static boolean isAcknowledgedPurchase(BillingManager billingManager, Purchase purchase) {
        // True only when the purchase is both acknowledged and PURCHASED. Pending purchases never
        // count.
        boolean result = false;

        if (purchase.isAcknowledged() && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            result = true;
        }

        return result;
    }

    // 확인되지 않은 구매품목의 확인처리를 수행하는 메소드
    public void confirmPurchase() {
        //구글스토어의 구매한 정보를 구글스토어로 부터 최신정보 가져오기
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();

        // Needs a created, connected client from start, isPurchased or isPurchasedArray.
        billingClient.queryPurchasesAsync(queryPurchasesParams, new AcknowledgeUnackedListener(this));
    }

    // 확인되지 않은 구매품목 갯수 가져오기
    public void confirmPurchaseCheck() {
        //구글스토어의 구매한 정보를 구글스토어로 부터 최신정보 가져오기
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();

        // Same precondition as confirmPurchase. The count arrives through onPurchasedCountCheck.
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PendingPurchaseCountListener(this));
    }

    // 빌링초기화 시작 1단계 - 구매내역 파악용
    public BillingManager isPurchased(Context context, String sku) {
        // 체크를 수행할 제품코드 리스트 설정여부를 확인한다. - 에러
        if (skuList == null) {
            // Checks the list set by setContentsList, not the sku argument, so that list must be
            // set first.
            throw new IllegalArgumentException("sku product list must be 'not Null'");
        } else if (skuList.size() == 0) {
            throw new IllegalArgumentException("sku product list size greater than '0'");
        }

        if (billingClient == null) {
            // The client is created once and reused. The context matters only on the first call.
            billingClient = BillingClient.newBuilder(context)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }

        // Each call starts a new connection attempt with its own listener for this sku.
        billingClient.startConnection(new BillingConnectListener(this, sku));
        return this;
    }

    // 빌링초기화 시작 1단계 (배열 구매여부 확인용)
    public BillingManager isPurchasedArray(Context context, List<String> skuList) {
        // 체크를 수행할 제품코드 리스트 설정여부를 확인한다. - 에러
        if (this.skuList == null) {
            // The field from setContentsList must be non-empty as well as the list passed here.
            throw new IllegalArgumentException("sku product list must be 'not Null'");
        } else if (this.skuList.size() == 0) {
            throw new IllegalArgumentException("sku product list size greater than '0'");
        }

        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }

        // The query listener receives the list passed to this method.
        billingClient.startConnection(new PurchaseArrayConnectionListener(this, skuList));
        return this;
    }

    // 빌링초기화 시작 1단계
    public BillingManager start() {
        // 빌링연결시작을 수행할 액티비티 설정 여부를 확인한다. - 에러
        if (activity == null) {
            // The activity is required because the client is built from it.
            throw new IllegalArgumentException("activity must be 'Not Null'");
        }

        // 빌링연결시작을 수행할 제품리스트 설정 여부를 확인한다. - 에러
        if (skuList == null) {
            throw new IllegalArgumentException("sku product list must be 'not Null'");
        } else if (skuList.size() == 0) {
            throw new IllegalArgumentException("sku product list size greater than '0'");
        }

        if (billingClient == null) {
            // 빌링 클라이언트 생성
            billingClient = BillingClient.newBuilder(activity)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }

        // Setup results go to BillingSetupListener.
        billingClient.startConnection(new BillingSetupListener(this));
        return this;
    }

    // 구매시작 2단계
    public void purchase() {
        // 구매요청할 제품리스트가 있는지 여분검사
        if (skuList != null && skuList.size() != 0) {
            // 구글스토어로 부터 제품정보를 처리하는 시작점
            List productList = new ArrayList();

            // Every id is queried as INAPP. Elements must be Strings or the cast throws. A null or
            // empty list does nothing and sends no callback.
            for (int i = 0; i < skuList.size(); i++) {
                // 제품정보 리스트 작성 (개별 수행)
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId((String) skuList.get(i))
                        .setProductType(ProductType.INAPP)
                        .build());
            }

            // 여러가지 제품정보의 모임을 최종 생성한다.
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            // Details arrive at productDetailsListener, not at productDetailsCheckListener.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsListener);
        }
    }

    // 구매내역 (갯수)
    public void purchaseCount() {
        //구글스토어의 구매한 정보를 구글스토어로 부터 최신정보 가져오기
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();

        // The callback must be set; PurchaseCountListener calls it without a null check.
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchaseCountListener(this));
    }

    // 구매확인
    public void purchaseStateCheck(String sku) {
        if (!billingClient.isReady()) {
            // -100 signals that the client was not ready.
            callback.onPurchaseState(-100);
        }

        // 구매내역을 가져온다
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();

        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchaseStateListener(this, sku));
    }

    //구매 복원
    public void purchaseRestore(String sku) {
        if (!billingClient.isReady()) {
            // -100 with empty strings signals that the client was not ready.
            callback.onPurchaseRestoreInfo(-100, "", "");
        }

        // 구매내역을 가져온다
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();

        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchaseRestoreListener(this, sku));
    }

    // 빌링 결과를 전달받을 콜백 설정
    public BillingManager setBillingModuleCallback(BillingCallback callback) {
        // May be null. Most listeners check for that, but purchaseStateCheck, purchaseRestore and
        // purchaseCount need it set.
        this.callback = callback;
        return this;
    }

    // 사용할 액티비티 설정
    public BillingManager whereToUse(Activity activity) {
        this.activity = activity;
        return this;
    }

    // 제품 타입 설정
    public BillingManager setPurchaseType(String purchaseType) {
        // Defaults to "inapp". The queries in this class always use INAPP whatever is set here.
        this.purchaseType = purchaseType;
        return this;
    }

    public BillingManager setContentsList(List<String> skuList) {
        // Stored as given, not copied, so later changes to the list affect the next call.
        this.skuList = skuList;
        return this;
    }
}
