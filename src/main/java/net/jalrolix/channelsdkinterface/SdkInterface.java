/*
 * Calls the game makes into the channel SDK. Most take an extra JSONObject for channel-specific
 * parameters. Asynchronous outcomes such as the end of the splash screen and payment results come
 * back through Callback rather than as return values.
 */
package net.jalrolix.channelsdkinterface;

import org.json.JSONObject;

/**
 * 游戏调用的sdk接口
 */
public interface SdkInterface
{
	void exit(JSONObject extra);
	
	void init(JSONObject extra);
	
	void share(int social, JSONObject extra);
	
	void pay(String orderId, String storeSpecificId, String priceString, String title, String description, String currencyCode, float localizedPrice, String orderDescription, JSONObject extra);
	
	void login(JSONObject extra);
	
	/**
	 * Answers by method name; the tests expect a name not declared here to throw rather than
	 * return false.
	 */
	boolean isMethodSupported(String methodName);
	
	void splash(JSONObject extra);
	
	int getInitStatus(JSONObject extra);
	
	void checkUpdate(JSONObject extra);
	
	boolean isLoggedIn(JSONObject extra);
	
	void memberCenter(JSONObject extra);
	
	void serverList(JSONObject extra);
	
	void checkServer(String serverId, JSONObject extra);
	
	JSONObject getProductDetails(String itemId, JSONObject extra);
	
	void preprocessUnfinishedPayment(String itemId, String orderId, JSONObject extra);
	
	void paymentComplete(String orderId, JSONObject extra);
	
	void redeem(JSONObject extra);
	
	void logout(JSONObject extra);
	
	void switchAccount(JSONObject extra);
	
	void trackEvent(String eventId, JSONObject extra);
}
