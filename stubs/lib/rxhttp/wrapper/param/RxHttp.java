// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, not served here): a small working replacement
// with only the members the app calls, on the real RxJava 3, OkHttp and Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /**
     * A query parameter of a get, a form field of a postForm.
     */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Makes the request on subscribe, on Schedulers.io(); a status outside 2xx or an IO error goes
     * to onError, a body is parsed with Gson. A dispose cancels the request.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.<T>create(emitter -> {
            Call call = CLIENT.newCall(buildRequest());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + url);
                }
                emitter.onNext(GSON.fromJson(response.body().string(), type));
                emitter.onComplete();
            } catch (IOException e) {
                // After a dispose the call is cancelled and its error has no one to go to.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(builder.build()).build();
    }
}
