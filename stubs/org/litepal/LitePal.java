// Stand-in for LitePal: the calls this app makes, over Android's SQLite, for models with int, long and double fields.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    /**
     * Has no LitePal counterpart: the library builds tables from the models listed in litepal.xml,
     * while this creates one for any class on first use.
     */
    public static SQLiteDatabase open(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY");
        for (Field field : LitePalSupport.columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == double.class ? " REAL" : " INTEGER");
        }
        SQLiteDatabase db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (SQLiteDatabase db = open(modelClass); Cursor cursor = db.query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePalSupport.columns(modelClass)) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    field.set(model, type == int.class ? (Object) cursor.getInt(i) : type == long.class ? (Object) cursor.getLong(i) : cursor.getDouble(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
