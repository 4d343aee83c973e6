/*
 * Wraps another SdkInterface and forwards every interface method to it unchanged, with the same
 * arguments, returning its result where there is one. The wrapped sdk is fixed when the proxy is
 * built and is the only state the proxy keeps. Callers see exactly the wrapped sdk's behaviour,
 * including any exceptions it throws, such as the "Not implemented." errors from an AbstractSdk
 * default.
 */
package net.jalrolix.channelsdk;

import net.jalrolix.channelsdkinterface.SdkInterface;

import org.json.JSONObject;

/**
 * SdkInterface的代理，所有调用都转发给被包装的sdk
 */
public class SdkProxyGen implements SdkInterface
{	
	/**
	 * 使用sdk来初始化
	 * @param sdk 被代理的sdk
	 */
	public SdkProxyGen(SdkInterface sdk) {
		// The reference is stored without a null check, so a null sdk only fails later, with a
		// NullPointerException on the first forwarded call.
		mSdk = sdk;
	}
	
	public void exit(org.json.JSONObject extra) {
		mSdk.exit(extra);
	}
	
	public void init(org.json.JSONObject extra) {
		mSdk.init(extra);
	}
	
	public void share(int social, org.json.JSONObject extra) {
		mSdk.share(social, extra);
	}
	
	public void pay(java.lang.String orderId, java.lang.String storeSpecificId, java.lang.String priceString, java.lang.String title, java.lang.String description, java.lang.String currencyCode, float localizedPrice, java.lang.String orderDescription, org.json.JSONObject extra) {
		mSdk.pay(orderId, storeSpecificId, priceString, title, description, currencyCode, localizedPrice, orderDescription, extra);
	}
	
	public void login(org.json.JSONObject extra) {
		mSdk.login(extra);
	}
	
	/**
	 * Delegating here matters: the wrapped sdk decides support, for an AbstractSdk by looking up
	 * its own method map, so unknown names still throw.
	 */
	public boolean isMethodSupported(java.lang.String methodName) {
		return mSdk.isMethodSupported(methodName);
	}
	
	public void splash(org.json.JSONObject extra) {
		mSdk.splash(extra);
	}
	
	/**
	 * Returns whatever status the wrapped sdk reports; an AbstractSdk that does not override this
	 * yields 0.
	 */
	public int getInitStatus(org.json.JSONObject extra) {
		return mSdk.getInitStatus(extra);
	}
	
	public void checkUpdate(org.json.JSONObject extra) {
		mSdk.checkUpdate(extra);
	}
	
	public boolean isLoggedIn(org.json.JSONObject extra) {
		return mSdk.isLoggedIn(extra);
	}
	
	public void memberCenter(org.json.JSONObject extra) {
		mSdk.memberCenter(extra);
	}
	
	public void serverList(org.json.JSONObject extra) {
		mSdk.serverList(extra);
	}
	
	public void checkServer(java.lang.String serverId, org.json.JSONObject extra) {
		mSdk.checkServer(serverId, extra);
	}
	
	/**
	 * The returned object comes straight from the wrapped sdk; the proxy neither copies nor checks
	 * it.
	 */
	public org.json.JSONObject getProductDetails(java.lang.String itemId, org.json.JSONObject extra) {
		return mSdk.getProductDetails(itemId, extra);
	}
	
	public void preprocessUnfinishedPayment(java.lang.String itemId, java.lang.String orderId, org.json.JSONObject extra) {
		mSdk.preprocessUnfinishedPayment(itemId, orderId, extra);
	}
	
	public void paymentComplete(java.lang.String orderId, org.json.JSONObject extra) {
		mSdk.paymentComplete(orderId, extra);
	}
	
	public void redeem(org.json.JSONObject extra) {
		mSdk.redeem(extra);
	}
	
	public void logout(org.json.JSONObject extra) {
		mSdk.logout(extra);
	}
	
	public void switchAccount(org.json.JSONObject extra) {
		mSdk.switchAccount(extra);
	}
	
	public void trackEvent(java.lang.String eventId, org.json.JSONObject extra) {
		mSdk.trackEvent(eventId, extra);
	}
	
	/**
	 * Target of every forwarded call; set once in the constructor and never reassigned.
	 */
	private SdkInterface mSdk;
}
