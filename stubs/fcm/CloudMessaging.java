// Stand-in for Firebase Cloud Messaging (Google's push cloud service; not rebuilt): it hands the app a token and delivers messages in-process.
package fcm;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.function.Consumer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The device side gets this install's registration token (made once at random, kept in the app's private
 * preferences) and gives the receiver of its messages; a sender (a server, a test) sends a text to a token,
 * and a message for this install's token reaches the receiver on the main thread. Other tokens are dropped.
 */
public final class CloudMessaging
{
	private static String ms_token;
	private static Consumer<String> ms_reception;

	private CloudMessaging()
	{
	}

	public static synchronized String getToken(Context contexte)
	{
		SharedPreferences preferences = contexte.getSharedPreferences("cloud_messaging", Context.MODE_PRIVATE);
		ms_token = preferences.getString("token", null);
		if (ms_token == null)
		{
			byte[] octets = new byte[24];
			new SecureRandom().nextBytes(octets);
			ms_token = Base64.getUrlEncoder().withoutPadding().encodeToString(octets);
			preferences.edit().putString("token", ms_token).commit();
		}
		return ms_token;
	}

	public static synchronized void setReception(Consumer<String> reception)
	{
		ms_reception = reception;
	}

	public static synchronized void envoyer(String token, final String texte)
	{
		final Consumer<String> reception = ms_reception;
		if (reception != null && token != null && token.equals(ms_token))
		{
			new Handler(Looper.getMainLooper()).post(() -> reception.accept(texte));
		}
	}
}
