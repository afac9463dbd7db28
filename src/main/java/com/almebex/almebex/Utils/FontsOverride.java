package com.almebex.almebex.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's default families (DEFAULT, MONOSPACE, SERIF, SANS_SERIF) with a font
 * from the assets, so every view that uses that family draws with it.
 */
public class FontsOverride {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
