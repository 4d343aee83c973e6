/*
 * Robolectric tests that drive a channel SDK through SdkProxyGen. A Game stub records each
 * callback, and LoginSdk overrides only login. The tests check support reporting, the default
 * behaviour of inherited methods, setInfo writing into the game's info, configuration from
 * manifest meta-data, and that the proxy forwards every SdkInterface method with its arguments and
 * results unchanged. JUnit builds a new instance for each test, so every test starts from fresh
 * fields.
 */
package net.jalrolix.channelsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.jalrolix.channelsdkinterface.AbstractSdk;
import net.jalrolix.channelsdkinterface.Callback;
import net.jalrolix.channelsdkinterface.IChannelSdk;
import net.jalrolix.channelsdkinterface.SdkInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkTest
{
	/** 游戏一侧：IChannelSdk与Callback，记录每个回调 */
	static class Game implements IChannelSdk, Callback
	{
		/**
		 * Robolectric builds a real Activity so that ConfigManifest can query its PackageManager
		 * and package name.
		 */
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JSONObject info = new JSONObject();
		List<String> calls = new ArrayList<String>();
		
		public Activity getActivity() { return activity; }
		public Callback getCallback() { return this; }
		public JSONObject getInfo() { return info; }
		
		public void onSplashEnd(JSONObject extra) {
			calls.add("splashEnd");
		}
		
		public void onPreprocessUnfinishedPaymentResult(int result, String msg, JSONObject extra) {
			calls.add("preprocess " + result);
		}
		
		public void onPaymentCompleteResult(int result, String msg, JSONObject extra) {
			calls.add("complete " + result);
		}
	}
	
	/** 渠道sdk：只实现login */
	static class LoginSdk extends AbstractSdk
	{
		LoginSdk(IChannelSdk sdk) { super(sdk); }
		
		@Override
		public void login(JSONObject extras) {
			// Overriding login is what makes isMethodSupported report it as supported.
			setInfo("sdk_user_id", "u1");
		}
	}
	
	private final Game mGame = new Game();
	private final LoginSdk mChannel = new LoginSdk(mGame);
	/**
	 * Wired in order: the game, then the channel SDK that holds the game, then the proxy that the
	 * tests call.
	 */
	private final SdkProxyGen mSdk = new SdkProxyGen(mChannel);
	
	@Test
	public void reportsSupportedMethods() {
		assertTrue(mSdk.isMethodSupported("login"));
		// logout is inherited and reported unsupported, while init counts as supported even though
		// LoginSdk does not override it.
		assertFalse(mSdk.isMethodSupported("logout"));
		assertTrue(mSdk.isMethodSupported("init"));
		try {
			mSdk.isMethodSupported("nosuch");
			fail();
		} catch (RuntimeException e) {
			assertEquals("isMethodSupported() can't find method nosuch", e.getMessage());
		}
	}
	
	@Test
	public void inheritedDefaultsAnswerThroughCallback() {
		mSdk.splash(null);
		mSdk.preprocessUnfinishedPayment("item", "order", null);
		mSdk.paymentComplete("order", null);
		// The inherited splash and payment defaults answer at once through the callback, with
		// result 0 for both payment steps.
		assertEquals("[splashEnd, preprocess 0, complete 0]", mGame.calls.toString());
		assertEquals(0, mSdk.getInitStatus(null));
		try {
			mSdk.logout(null);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Not implemented.", e.getMessage());
		}
	}
	
	@Test
	public void setInfoFillsGameInfo() throws Exception {
		assertEquals("", mChannel.getUserName());
		mSdk.login(null);
		mChannel.setInfo("sdk_user_name", "Ann");
		mChannel.setInfo("sdk_user_token", "t9");
		assertEquals("u1", mGame.info.getString("sdk_user_id"));
		assertEquals("u1", mChannel.getUserId());
		assertEquals("Ann", mChannel.getUserName());
		assertEquals("t9", mChannel.getUserToken());
		// A null key is expected to produce the error log line checked below rather than an
		// exception.
		mChannel.setInfo(null, "x");
		String logs = "";
		// ShadowLog captures Log output. Joining the messages with newlines lets the checks below
		// match whole lines.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			logs += item.msg + "\n";
		assertTrue(logs, logs.contains("setInfo sdk_user_id -> u1\n"));
		assertTrue(logs, logs.contains("setInfo error, key null, value x\n"));
	}
	
	@Test
	public void configComesFromManifestMetaData() {
		Bundle metaData = new Bundle();
		metaData.putInt("sdk_app_id", 10086);
		metaData.putString("sdk_app_key", "k1");
		metaData.putBoolean("sdk_debug", true);
		// Replaces the application's meta-data that ConfigManifest reads. The int 10086 must come
		// back as the text "10086", and the boolean true must make isDebug true.
		shadowOf(mGame.activity.getPackageManager()).getInternalMutablePackageInfo(mGame.activity.getPackageName()).applicationInfo.metaData = metaData;
		assertEquals("10086", mChannel.getAppId());
		assertEquals("k1", mChannel.getAppKey());
		assertEquals("", mChannel.getAppKey6());
		assertTrue(mChannel.isDebug());
	}
	
	@Test
	public void proxyForwardsEveryCall() throws Exception {
		final List<Object> seen = new ArrayList<Object>();
		final JSONObject details = new JSONObject();
		// A dynamic proxy stands in for the wrapped SDK. It records each Method and its argument
		// array, and returns true, 7 or the shared details object depending on the return type.
		SdkInterface wrapped = (SdkInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { SdkInterface.class }, (proxy, method, args) -> {
			seen.add(method);
			seen.add(args);
			Class<?> type = method.getReturnType();
			return type == boolean.class ? true : type == int.class ? 7 : type == JSONObject.class ? details : null;
		});
		SdkProxyGen proxyGen = new SdkProxyGen(wrapped);
		Method[] methods = SdkInterface.class.getMethods();
		// Guards the loop below: if SdkInterface gains or loses a method, this count must change.
		assertEquals(20, methods.length);
		for (Method method : methods) {
			Class<?>[] types = method.getParameterTypes();
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; ++i)
				args[i] = types[i] == int.class ? i + 1 : types[i] == float.class ? i + 0.5f : types[i] == String.class ? "s" + i : new JSONObject();
			seen.clear();
			// Looks up the same signature on SdkProxyGen, so the proxy must declare a public
			// method for every interface method.
			Object result = SdkProxyGen.class.getMethod(method.getName(), types).invoke(proxyGen, args);
			assertEquals(method, seen.get(0));
			assertArrayEquals(method.getName(), args, (Object[]) seen.get(1));
			// The JSONObject result must be the very object the wrapped SDK returned, not a copy.
			if (method.getReturnType() == JSONObject.class)
				assertSame(details, result);
			else if (method.getReturnType() != void.class)
				assertEquals(method.getReturnType() == int.class ? 7 : true, result);
		}
	}
}
