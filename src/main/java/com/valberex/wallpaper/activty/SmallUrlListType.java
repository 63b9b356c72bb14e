/*
 * Gson type token for a collection of DtModel, used when BzActivity parses the small-image asset.
 * Subclassing keeps the generic type readable at runtime.
 */
package com.valberex.wallpaper.activty;

import com.valberex.wallpaper.entity.DtModel;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;

public final class SmallUrlListType extends TypeToken<Collection<? extends DtModel>> {
    SmallUrlListType() {
    }
}
