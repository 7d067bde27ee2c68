package app.util;

// 싱글톤 패턴
public abstract class BillingHolder {
    /**
     * Built once during class initialization, with every listener wired to this instance before it
     * is published. Client, callback, activity and skuList stay null until set.
     */
    public static final BillingManager instance;

    static {
        // 빌링모듈 객체 초기화
        BillingManager tmpInstance = new BillingManager();

        // 빌링기본 설정
        tmpInstance.purchaseType = "inapp";
        tmpInstance.extraInfo = "";

        tmpInstance.purchaseToken = "";
        tmpInstance.orderId = "";

        // 제품정보 콜백 결과 확인 리스너 설정
        tmpInstance.productDetailsCheckListener = new ProductDetailsCheckListener(tmpInstance);

        // 제품정보 콜백 리스너 설정
        tmpInstance.productDetailsListener = new ProductDetailsListener(tmpInstance);

        // 구매 즉시 처리 콜백 리스너 설정
        tmpInstance.purchaseUpdateListener = new PurchasesUpdatedHandler(tmpInstance);

        // 구매 확인 콜백 강제 리스너 설정
        tmpInstance.acknowledgeResponseListener = new AcknowledgeResultHandler(tmpInstance);

        // 구매 확인 콜백 자동 리스너 설정
        tmpInstance.defaultListener = new AcknowledgeLogger();

        // 객체 할당
        instance = tmpInstance;
    }
}
