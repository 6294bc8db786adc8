package app.network;

import com.priderel.App;
import com.priderel.R;

import java.util.Map;

import app.ui.AppUi;
import app.ui.DataListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds a POST of form fields to the server's base URL + path and hands the call to the listener,
 * which enqueues it and keeps it for cancelling.
 */
public class RequestSender {
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(Map<String, String> params, String path, DataListener listener) {
        // Same refusal as ChatClient while the system HTTP proxy properties are set.
        if (AppUi.isProxyEnabled()) {
            AppUi.showToast("Network malicious agent is detected and all network requests are terminated");
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder()
                .url(App.instance.getString(R.string.base_url) + path)
                .post(body.build())
                .build();
        listener.accept(client.newCall(request));
    }
}
