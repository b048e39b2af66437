// Stand-in for FluentQuery of LitePal (org.litepal, not served here): a small working replacement
// with only the members the app calls.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    final String selection;
    final String[] args;

    FluentQuery(String... conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 0 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /**
     * The matching rows, each as a new instance (no-arg constructor) with its fields set.
     */
    public <T> List<T> find(Class<T> type) {
        List<Field> fields = LitePal.columns(type);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.open(type).query(LitePal.table(type), null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                // Only int, long, boolean and String fields are filled and no row id is set,
                // whereas LitePal maps more types and sets each found object's id.
                T item = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> t = field.getType();
                    if (t == int.class) {
                        field.setInt(item, cursor.getInt(column));
                    } else if (t == long.class) {
                        field.setLong(item, cursor.getLong(column));
                    } else if (t == boolean.class) {
                        field.setBoolean(item, cursor.getInt(column) != 0);
                    } else {
                        field.set(item, cursor.getString(column));
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
        return result;
    }
}
