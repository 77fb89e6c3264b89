/*
 * Inflates a Drawable from XML by passing the context's Resources, parser, attribute set and theme
 * to DrawableUtil.createFromXml. Any Exception thrown on the way, runtime ones included, becomes a
 * null result for the caller to handle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML Drawable inflater; returns {@code null} when inflation fails.
 *
 * @see DrawableUtil
 */
public class DrawableInflater implements DrawableInflaterApi {

  @Override
  public Drawable inflate(Context context, XmlPullParser parser,
      AttributeSet attrs, Resources.Theme theme) {
    try {
      Resources res = context.getResources();
      return DrawableUtil.createFromXml(res, parser, attrs, theme);
    } catch (Exception e) {
      return null;
    }
  }

}
