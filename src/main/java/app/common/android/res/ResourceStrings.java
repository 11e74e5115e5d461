package app.common.android.res;

import androidx.fragment.app.Fragment;

/**
 * Finds texts kept as numbered string resources, such as explan1 or desc3.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    /** The string resource named prefix followed by number. */
    public static String lookup(Fragment fragment, String prefix, int number) {
        // The name is built as prefix plus number, e.g. "explan" and 1 give explan1, looked up in
        // the app's own package.
        String packageName = fragment.requireContext().getPackageName();
        // An unknown name yields id 0, and getString then throws Resources.NotFoundException.
        int id = fragment.getResources().getIdentifier(prefix + number, "string", packageName);
        return fragment.getString(id);
    }
}
