package app.util;

/** One product's purchase state, as the billing query reports it. */
public class PurchaseInfo {
	/**
	 * Fields start empty rather than null, and isPurchase stays false until a query sets it.
	 */
	public String product = "";
	public String orderId = "";
	public String purchaseToken = "";
	public boolean isPurchase = false;
}
