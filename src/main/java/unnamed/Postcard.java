/*
 * Route request built from a path and group, filled through chained setters, then handed to the
 * RouteManager singleton for navigation. Extras go into a Bundle that the four-argument
 * constructor makes non-null, so the with* methods write into it directly. Every navigate variant
 * ends in RouteManager.getInstance().navigate with this postcard; the variants differ only in
 * context, request code and callback, and those returning void drop the router's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
  * A container that contains the roadmap.
  */
 public final class Postcard extends BasePostcard {

     // Base
     public Uri uri;
     public Object tag;
     public Bundle bundle;          // Parameters
     public int flags = 0;          // Flags of route
     public int timeout = 300;      // Navigation timeout
     public ContextInitializer provider;
     public boolean greenChannel;
     public Bundle optionsBundle;
     public Context context;
     public String label;

     // Animation
     public int enterAnim = -1;
     /**
      * Both animation ids default to -1, which getEnterAnim and getExitAnim return until the
      * public fields are assigned.
      */
     public int exitAnim = -1;

     /**
      * Navigate path with parameter
      *
      * @param path 当前标识位置
      * @param group 所处组别
      */
     public Postcard(String path, String group) {
         // Passes no uri and no bundle, so a fresh empty Bundle is created.
         this(path, group, null, null);
     }
     public Postcard(String path, String group, Uri uri, Bundle bundle) {
         setPath(path);
         setGroup(group);
         setUri(uri);
         // A caller's bundle is kept as is and later mutated by the with* methods; null becomes an
         // empty Bundle.
         this.bundle = (null == bundle ? new Bundle() : bundle);
     }

     /**
      * Start navigation
      *
      * @param context The context on current page.
      */
     public Object navigationWithCallback(Context context, NavigationCallback callback) {
         // Fixed request code -1 separates this path from navigate(Activity, int, callback); the
         // router's result is returned unchanged.
         return RouteManager.getInstance().navigate(context, this, -1, callback);
     }

     /**
      * Navigation to the route with result code and callback.
      *
      * @param context The context on current page.
      * @param requestCode  Request code
      * @param callback cb
      */
     public void navigate(Activity context, int requestCode, NavigationCallback callback) {
         // Same router call with the caller's request code; whatever the router returns is
         // discarded.
         RouteManager.getInstance().navigate(context, this, requestCode, callback);
     }

     /**
      * Start navigation.
      *
      * @param context The context on current page.
      */
     public Object navigate(Context context) {
         return navigationWithCallback(context, null);
     }

     /**
      * Start navigation without a context.
      */
     public Object navigate() {
         // A null context travels through navigate(Context) to the router with request code -1 and
         // no callback.
         return navigate(null);
     }

     /**
      * Start navigation with a request code.
      *
      * @param requestCode The request code
      */
     public void navigateForResult(Activity context, int requestCode) {
         // No callback is given, so only the request code reaches the router.
         navigate(context, requestCode, null);
     }

     public Uri getUri() {
         return uri;
     }

     /**
      * Returns this so calls chain like the with* methods.
      */
     public Postcard setUri(Uri uri) {
         this.uri = uri;
         return this;
     }

     public Object getTag() {
         return tag;
     }

     public Postcard withTag(Object tag) {
         this.tag = tag;
         return this;
     }

     /**
      * Returns the live bundle, so edits made through it show up in later navigation.
      */
     public Bundle getExtras() {
         return bundle;
     }

     public int getEnterAnim() {
         return enterAnim;
     }

     public int getExitAnim() {
         return exitAnim;
     }

     public int getTimeout() {
         return timeout;
     }

     public ContextInitializer getProvider() {
         return provider;
     }

     public boolean isGreenChannel() {
         return greenChannel;
     }

     public int getFlags() {
         return flags;
     }

     public Bundle getOptionsBundle() {
         return optionsBundle;
     }

     public Context getContext() {
         return context;
     }

     /**
      * Unlike the with* setters, this returns nothing and cannot be chained.
      */
     public void setContext(Context context) {
         this.context = context;
     }

     public String getLabel() {
         return label;
     }

     public Postcard withProvider(ContextInitializer provider) {
         this.provider = provider;
         return this;
     }

     /**
      * Each putter replaces any earlier value under the same key, as Bundle does.
      */
     public Postcard withBoolean(String key, boolean value) {
         bundle.putBoolean(key, value);
         return this;
     }

     public Postcard withShort(String key, short value) {
         bundle.putShort(key, value);
         return this;
     }

     public Postcard withInt(String key, int value) {
         bundle.putInt(key, value);
         return this;
     }

     public Postcard withLong(String key, long value) {
         bundle.putLong(key, value);
         return this;
     }

     public Postcard withDouble(String key, double value) {
         bundle.putDouble(key, value);
         return this;
     }

     public Postcard withByte(String key, byte value) {
         bundle.putByte(key, value);
         return this;
     }

     public Postcard withFloat(String key, float value) {
         bundle.putFloat(key, value);
         return this;
     }

     public Postcard withString(String key, String value) {
         bundle.putString(key, value);
         return this;
     }

     /**
      * Only sets the flag; nothing here clears it again.
      */
     public Postcard withGreenChannel() {
         this.greenChannel = true;
         return this;
     }

     @Override
     public String toString() {
         // Label and context are left out; the base class's text follows after a newline.
         return "Postcard{" +
                 "uri=" + uri +
                 ", tag=" + tag +
                 ", mBundle=" + bundle +
                 ", flags=" + flags +
                 ", timeout=" + timeout +
                 ", provider=" + provider +
                 ", greenChannel=" + greenChannel +
                 ", optionsCompat=" + optionsBundle +
                 ", enterAnim=" + enterAnim +
                 ", exitAnim=" + exitAnim +
                 "}\n" + super.toString();
     }
 
     /**
      * Alias of navigate(); navigation(Context) likewise forwards to navigate(Context).
      */
     public Object navigation() {
         return navigate();
     }

     public Object navigation(Context context) {
         return navigate(context);
     }
 }
