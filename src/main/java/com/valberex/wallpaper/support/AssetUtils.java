/*
 * Static helpers that use the application context: readAsset loads a bundled asset as one string,
 * and getCategories supplies the fixed category labels.
 */
package com.valberex.wallpaper.support;

import android.content.res.AssetManager;

import com.valberex.wallpaper.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AssetUtils {
    public static String readAsset(String filename) {
        StringBuilder jsonBuf = new StringBuilder();
        AssetManager am = App.getContext().getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(filename)))) {
            String str;
            // Each line is appended without its line break, so a multi-line asset comes back
            // joined into one line. The reader uses the platform default charset.
            while ((str = reader.readLine()) != null) {
                jsonBuf.append(str);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned. If the open itself failed,
            // that text is empty.
            e.printStackTrace();
        }
        return jsonBuf.toString();
    }

    public static List<String> getCategories() {
        // A new mutable list is built on each call, so callers may change it freely. The first
        // label stands for all categories.
        List<String> categories = new ArrayList<>();
        categories.add("全部");
        categories.add("二次元");
        categories.add("清新");
        categories.add("最热");
        return categories;
    }
}
