/*
 * Abstract Drawable base that holds a platform VectorDrawable field. Its static createFromXml
 * forwards to Drawable.createFromXmlInner, which inflates from the parser's current element and
 * throws XmlPullParserException or IOException on bad or unreadable XML.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public abstract class DrawableUtil extends Drawable {
    public VectorDrawable vectorDrawable;

    public static Drawable createFromXml(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }
}
