// Stand-in for AnkoInternals of anko (org.jetbrains.anko, not served here): a small working
// replacement with only the members the app calls.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair as an extra; a context that is no activity starts it in a
     * new task.
     */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, Object>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, Object> param : params) {
            Object value = param.getSecond();
            if (value instanceof String) {
                intent.putExtra(param.getFirst(), (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(param.getFirst(), (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(param.getFirst(), (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(param.getFirst(), (boolean) (Boolean) value);
            } else {
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
