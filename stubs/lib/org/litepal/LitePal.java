// Stand-in for LitePal (org.litepal, not served here): a small working replacement with only the
// members the app calls, stored in Android's SQLite with every value as a parameter.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LitePal {

    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * Keeps the application context; the database "litepal.db" opens on first use.
     */
    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * @param conditions a where clause with ? marks, then its arguments
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> int deleteAll(Class<T> type, String... conditions) {
        FluentQuery query = new FluentQuery(conditions);
        return open(type).delete(table(type), query.selection, query.args);
    }

    /**
     * The database, with the table of the model class created if it is not there yet.
     * (Used by this stand-in's own classes.)
     */
    public static SQLiteDatabase open(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                .append(" (litepal_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * The table of a model class: its simple name in lower case.
     */
    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /**
     * The stored fields of a model class: its own non-static, non-transient int, long, boolean
     * and String fields, made accessible.
     */
    public static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            boolean stored = t == int.class || t == long.class || t == boolean.class || t == String.class;
            if (stored && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }
}
