/** Stand-in for ButterKnife's view utilities used by the generated bindings. */
package butterknife.b;

import android.view.View;

public final class c {
    private c() {
    }

    /** Casts a found view, failing with the binding's description when the type is wrong. */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + name(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    /** Finds a required view, failing with the binding's description when it is missing. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + name(source, id) + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }

    private static String name(View view, int id) {
        return view.getResources().getResourceEntryName(id);
    }
}
