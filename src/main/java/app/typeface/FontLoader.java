/*
 * Loads typefaces from app assets with a per-path cache and can swap the platform's
 * Typeface.MONOSPACE for one of them. overrideMonospaceFont passes the result of loadTypeface to
 * replaceMonospaceTypeface. loadTypeface returns a cached typeface or creates and caches a new
 * one. replaceMonospaceTypeface writes the static field by reflection through setStaticFieldValue.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FontLoader {
    public static FontLoader                      instance;
    /**
     * Soft references let the garbage collector drop typefaces under memory pressure. loadTypeface
     * then recreates the typeface from assets and replaces the cleared entry.
     */
    public        Map<String, SoftReference<Typeface>> typefaceCache;

    static {
        Typeface defaultTypeface = Typeface.DEFAULT;
    }

    public static FontLoader getInstance() {
        if (instance == null) {
            synchronized (FontLoader.class) {
                if (instance == null) {
                    instance = new FontLoader();
                }
            }
        }
        return instance;
    }

    public FontLoader() {
        typefaceCache = new HashMap<>();
    }

    public Typeface loadTypeface(Context context, String typefacePath) {
        SoftReference<Typeface> reference = typefaceCache.get(typefacePath);
        Typeface typeface = null;
        if (reference != null) {
            typeface = reference.get();
            if (typeface != null) {
                return typeface;
            }
        }

        typeface = Typeface.createFromAsset(context.getAssets(), typefacePath);
        reference = new SoftReference<>(typeface);
        typefaceCache.put(typefacePath, reference);
        return typeface;
    }

    // 替换系统等宽字体
    public final void replaceMonospaceTypeface(@NonNull Typeface typeface) {
        setStaticFieldValue(
                null,
                "MONOSPACE",
                typeface
        );
    }

    /**
     * target is null for static fields. A missing field or refused access is printed and leaves
     * the field unchanged.
     */
    public final void setStaticFieldValue(Object target, String fieldName, Object value) {
        try {
            Field targetField = Typeface.class.getDeclaredField(fieldName);
            targetField.setAccessible(true);
            targetField.set(target, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // 从assets加载字体并替换系统等宽字体
    public void overrideMonospaceFont(@NonNull Context context, @NonNull String typefacePath) {
        replaceMonospaceTypeface(
                loadTypeface(context, typefacePath)
        );
    }
}
