/*
 * Provides the SQLite database mbdata.db. openDatabase opens the copy in the app's database
 * directory; if there is none, it first copies the bundled asset there and then calls itself to
 * open it.
 */
package com.valberex.wallpaper.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseLoader {

    /**
     * 初始化数据库
     *
     * @param context
     * @return
     */
    public SQLiteDatabase openDatabase(Context context) {
        // getDatabasePath only yields a path. Its parent is taken so the directory can be created
        // before copying.
        String dbDir = context.getDatabasePath("mbdata.db").getParent();
        File dbDirFile = new File(dbDir);
        //路径里的文件名称
        String dbPath = dbDir + "/" + "mbdata.db";
        //要导入的游标数据库
        File dbFile = new File(dbPath);
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        Log.i("test", "pathStr" + "=" + dbDirFile);
        // mkdir creates only this one level and returns false if the directory already exists, so
        // the log can say failed even when the directory is present.
        boolean mkdir = dbDirFile.mkdir();
        Log.i("test", mkdir ? "创建成功" : "创建失败");

        try {
            // 获取assets资源管理器
            android.content.res.AssetManager assetManager = context.getAssets();
            // 通过管理器打开文件并读取
            InputStream is = assetManager.open("mbdata.db");
            Log.i("test", is + "");
            // FileOutputStream creates the file even for an empty asset. After a successful copy,
            // the recursive call below therefore finds the file and returns from the first branch.
            FileOutputStream fos = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();

        } catch (IOException e) {
            // A failed copy deletes the partial file, so the next call copies from the asset again
            // instead of opening a truncated database. This call returns null.
            e.printStackTrace();
            dbFile.delete();
            return null;
        }
        return openDatabase(context);
    }
}
