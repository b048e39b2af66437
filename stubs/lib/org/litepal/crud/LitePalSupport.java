// Stand-in for LitePalSupport of LitePal (org.litepal.crud, not served here): a small working
// replacement with only the members the app calls.
package org.litepal.crud;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {

    /**
     * Inserts this object as a new row of its class's table.
     */
    public boolean save() {
        List<Field> fields = LitePal.columns(getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            names.append(names.length() == 0 ? "" : ", ").append(field.getName());
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        String sql = "INSERT INTO " + LitePal.table(getClass()) + " (" + names + ") VALUES (" + marks + ")";
        try (SQLiteStatement statement = LitePal.open(getClass()).compileStatement(sql)) {
            for (int i = 0; i < fields.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, fields.get(i).get(this));
            }
            return statement.executeInsert() != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
