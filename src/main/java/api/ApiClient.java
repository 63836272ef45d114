package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnovo.chaewon_wallpaper.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server client once. The address is the app's server_url setting.
 */
public final class ApiClient {
    public static String baseUrl;
    public static ApiService service;

    // Called by the Application at start.
    public static void init(Context context) {
        // Clears any built client so the next getInstance() builds one against this base URL.
        baseUrl = context.getString(R.string.server_url);
        service = null;
    }

    /**
     * Synchronized so two threads never build two clients; init() must run first to set baseUrl.
     * Retrofit rejects a base URL that does not end in "/".
     */
    public static synchronized ApiService getInstance() {
        if (service == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            // Callbacks come back on the main thread, as Retrofit does on a phone.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
