/**
 * Stand-in for LitePal, as this app calls it: maps model classes (public fields) to SQLite tables
 * in the database named by the asset litepal.xml. Table = lower-case simple class name, one column
 * per declared non-static field plus an autoincrement id.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class LitePal {
    private static Context context;
    private static String dbName;
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        db = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Element dbname = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("dbname").item(0);
            dbName = dbname.getAttribute("value");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read litepal.xml", e);
        }
    }

    public static <T> List<T> findAll(Class<T> type) {
        return find(type, null);
    }

    public static FluentQuery limit(int limit) {
        return new FluentQuery(limit);
    }

    /** Inserts the model's field values as a new row; used by LitePalSupport.save(). */
    public static boolean insert(Object model) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object value = f.get(model);
                values.put(f.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return db.insert(table, null, values) != -1;
    }

    /** All rows of the type's table in id order; limit is SQLite's "offset,count" or null. */
    static <T> List<T> find(Class<T> type, String limit) {
        String table = table(type);
        List<T> result = new ArrayList<>();
        try (Cursor c = db.query(table, null, null, null, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field f : fields(type)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) {
                        Class<?> t = f.getType();
                        f.set(model, t == int.class ? (Object) c.getInt(i) : t == long.class ? (Object) c.getLong(i) : c.getString(i));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Opens the database on first use and creates the type's table when missing. */
    private static synchronized String table(Class<?> type) {
        if (db == null) {
            db = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
        }
        String table = type.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id integer primary key autoincrement");
        for (Field f : fields(type)) {
            sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " text" : " integer");
        }
        db.execSQL(sql.append(")").toString());
        return table;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.add(f);
            }
        }
        return fields;
    }
}
