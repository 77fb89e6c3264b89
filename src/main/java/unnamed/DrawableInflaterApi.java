/*
 * Hook that inflates a Drawable from the parser's current XML element, using the given context,
 * attributes and theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public interface DrawableInflaterApi {
    Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme);
}
