/*
 * Base class that a channel integration extends to implement SdkInterface, overriding only the
 * calls its channel supports. Activity, callback and the shared info object all come from the
 * IChannelSdk passed in, and config values are read through ConfigManifest using that activity.
 * Most interface methods default to throwing and carry @UnsupportedMethod. The constructor records
 * which declaration of each interface method is most specific, so isMethodSupported can report a
 * method as supported once a subclass overrides it without the annotation.
 */
package net.jalrolix.channelsdkinterface;

import android.app.Activity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractSdk implements SdkInterface
{
	public AbstractSdk(IChannelSdk sdk)
	{
		mChannelSdk = sdk;
		
		// Fills a name-to-Method map in three passes, interface, then this class, then the runtime
		// subclass, each later pass overwriting earlier entries.
		mMethods = new HashMap<String, Method>();
		{
			Method[] methods = SdkInterface.class.getDeclaredMethods();
			int len = methods.length;
			for (int i=0; i<len; ++i) {
				// Keys by name only, so overloaded names would share one entry.
				mMethods.put(methods[i].getName(), methods[i]);
			}	
		}
		
		{
			Method[] methods = AbstractSdk.class.getDeclaredMethods();
			int len = methods.length;
			for (int i=0; i<len; ++i) {
				// Only names already taken from the interface are replaced, so helpers such as
				// getAppId never enter the map.
				if (mMethods.get(methods[i].getName()) == null)
					continue;
				
				mMethods.put(methods[i].getName(), methods[i]);
			}	
		}
		
		{
			// getDeclaredMethods covers only the concrete class itself, not intermediate
			// superclasses. Example: a subclass declaring login without the annotation replaces
			// the entry, and isMethodSupported("login") then returns true.
			Method[] methods = this.getClass().getDeclaredMethods();
			int len = methods.length;
			for (int i=0; i<len; ++i) {
				if (mMethods.get(methods[i].getName()) == null)
					continue;
				
				mMethods.put(methods[i].getName(), methods[i]);
			}	
		}
	}
	
	public Activity getActivity() {
		return mChannelSdk.getActivity();
	}
	
	public Callback getCallback() {
		return mChannelSdk.getCallback();
	}
	
    /**
     * 设置游戏必须信息
     * @param key 可以取值，sdk_user_id, sdk_user_name, sdk_user_token
     */
    public void setInfo(String key, String value) {
		// A JSONException is caught and logged, so a failed put is not reported to the caller.
		try {
			getInfo().put(key, value);
	    	Logger.d("setInfo " + key + " -> " + value);
		} catch (JSONException e) {
			Logger.e("setInfo error, key " + key + ", value " + value);
		}
    }
    
    /**
     * 获取设置的信息
     */
    public JSONObject getInfo() {
    	return mChannelSdk.getInfo();
    }
	
    public boolean isDebug() {
    	return ConfigManifest.isDebug(getActivity());
    }
    
	/**
	 * Each config getter reads ConfigManifest through getActivity(), so it needs the channel sdk
	 * to supply an activity.
	 */
	public String getAppId()
	{
		return ConfigManifest.getAppId(getActivity());
	}
	
	public String getAppKey()
	{
		return ConfigManifest.getAppKey(getActivity());
	}
	
	public String getAppKey2()
	{
		return ConfigManifest.getAppKey2(getActivity());
	}
	
	public String getAppKey3()
	{
		return ConfigManifest.getAppKey3(getActivity());
	}
	
	public String getAppKey4()
	{
		return ConfigManifest.getAppKey4(getActivity());
	}
	
	public String getAppKey5()
	{
		return ConfigManifest.getAppKey5(getActivity());
	}
	
	public String getAppKey6()
	{
		return ConfigManifest.getAppKey6(getActivity());
	}
    
	/**
	 * 获取pay notify服务器通知地址
	 */
	public String getNotifyUrl()
	{
		return ConfigManifest.getNotifyUrl(getActivity());
	}
    
    /**
     * 获取sdk_user_id，未设置时返回空字符串
     */
    public String getUserId() {
    	// Reads the keys that setInfo writes into the shared info object.
    	return getInfo().optString("sdk_user_id");
    }
	
    /**
     * 获取sdk_user_name，未设置时返回空字符串
     */
	public String getUserName() {
    	return getInfo().optString("sdk_user_name");
	}
	
    /**
     * 获取sdk_user_token，未设置时返回空字符串
     */
	public String getUserToken() {
    	return getInfo().optString("sdk_user_token");
	}
    
	@Override
	public boolean isMethodSupported(String method)
	{
		// Names that are not interface methods throw instead of returning false, e.g. "getAppId".
		Method m = mMethods.get(method);
		if (m == null)
			throw new RuntimeException("isMethodSupported() can't find method " + method);
		
		return !m.isAnnotationPresent(UnsupportedMethod.class);
	}
	
	/**
	 * 直接设置闪屏结束
	 */
	@Override
	public void splash(JSONObject extras) {
		// Reports the splash as finished at once, with no payload.
		getCallback().onSplashEnd(null);
	}

	@Override @UnsupportedMethod
	public void checkUpdate(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	/**
	 * No-op and not annotated, so it counts as supported even when not overridden.
	 */
	@Override
	public void init(JSONObject extras) {
	}
	
	/**
	 * 返回0
	 */
	@Override
	public int getInitStatus(JSONObject extras) {
		return 0;
	}

	@Override @UnsupportedMethod
	public void login(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public boolean isLoggedIn(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void memberCenter(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void serverList(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void checkServer(String serverId, JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public JSONObject getProductDetails(String itemId, JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}
	
	@Override
	public void preprocessUnfinishedPayment(String itemId, String orderId, JSONObject extra) {
		// Immediately reports result code 0 with null payloads.
		getCallback().onPreprocessUnfinishedPaymentResult(0, null, null);
	}

	@Override @UnsupportedMethod
	public void pay(String orderId, String storeSpecificId, String priceString, String title, String description, String currencyCode, float localizedPrice, String orderDescription, JSONObject extra) {
		throw new RuntimeException("Not implemented.");
	}
	
	@Override
	public void paymentComplete(String orderId, JSONObject extra) {
		// Immediately reports result code 0 with null payloads.
		getCallback().onPaymentCompleteResult(0, null, null);
	}

	@Override @UnsupportedMethod
	public void redeem(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void share(int social, JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void logout(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void switchAccount(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	@Override @UnsupportedMethod
	public void exit(JSONObject extras) {
		throw new RuntimeException("Not implemented.");
	}

	/**
	 * Events are silently dropped unless a subclass overrides this; like init, it counts as
	 * supported.
	 */
	@Override
	public void trackEvent(String event, JSONObject extras) {
	}

	private IChannelSdk mChannelSdk;
	/**
	 * Maps each interface method name to its most specific declaration; filled once in the
	 * constructor.
	 */
	private Map<String, Method> mMethods; 
}
