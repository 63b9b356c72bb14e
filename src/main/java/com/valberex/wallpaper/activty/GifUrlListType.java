/*
 * Gson type token for a collection of DtModel, used when BzActivity parses the GIF asset. The
 * subclass keeps the generic type available at runtime.
 */
package com.valberex.wallpaper.activty;

import com.valberex.wallpaper.entity.DtModel;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;

public final class GifUrlListType extends TypeToken<Collection<? extends DtModel>> {
    GifUrlListType() {
    }
}
