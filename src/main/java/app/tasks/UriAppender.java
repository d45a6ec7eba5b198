/*
 * Adds a value under the "nas" key to a stored Uri through c_2.A4, or returns the Uri unchanged
 * when the value is null or empty.
 */
package app.tasks;

import android.net.Uri;
import android.text.TextUtils;

import f6.mm1;

public final class UriAppender implements mm1 {

    public final Uri base;

    public UriAppender(Uri uri) {
        this.base = uri;
    }

    @Override
    public Object apply(Object obj) {
        String value = (String) obj;

        if (TextUtils.isEmpty(value)) {
            return base;
        }

        return c_2.A4(base, "nas", value);
    }
}
