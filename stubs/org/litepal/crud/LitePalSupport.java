// Stand-in for LitePal's model base: a SQLite table per model class, a column per field.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try (SQLiteDatabase db = LitePal.open(getClass())) {
            for (Field field : columns(getClass())) {
                values.put(field.getName(), String.valueOf(field.get(this)));
            }
            // Unlike LitePal, the new id is not set on the model, so a second save() inserts
            // another row instead of updating.
            return db.insert(getClass().getSimpleName(), null, values) != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The model's stored fields, made accessible. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
