/*
 * Keeps the application context in a static field for code that has no Context, and initializes
 * LitePal when the process starts.
 */
package zhou.yi.names;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }
}
