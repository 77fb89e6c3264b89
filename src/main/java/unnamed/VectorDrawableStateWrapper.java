/*
 * Drawable.ConstantState that forwards configuration and theming queries to a delegate state but,
 * on every newDrawable call, wraps the delegate's fresh drawable in a new WrappedVectorDrawable.
 * The three newDrawable overloads differ only in which delegate overload supplies the inner
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
  * The implementation of the constant state for the wrapped vector drawable. It has the
  * delegated drawable state, but it creates the wrapped vector drawable.
  */
 public class VectorDrawableStateWrapper extends Drawable.ConstantState {
   public final Drawable.ConstantState delegate;

   public VectorDrawableStateWrapper(Drawable.ConstantState delegate) {
     this.delegate = delegate;
   }

   @Override
   public Drawable newDrawable() {
     DrawableUtil wrappedDrawable = new WrappedVectorDrawable();
     // Casts to VectorDrawable, so a delegate producing any other drawable type throws
     // ClassCastException here.
     wrappedDrawable.vectorDrawable = (VectorDrawable) delegate.newDrawable();
     return wrappedDrawable;
   }

   @Override
   public Drawable newDrawable(Resources res) {
     DrawableUtil wrappedDrawable = new WrappedVectorDrawable();
     // Resources go on to the delegate; the wrapper itself takes none.
     wrappedDrawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res);
     return wrappedDrawable;
   }

   @Override
   public Drawable newDrawable(Resources res, Resources.Theme theme) {
     DrawableUtil wrappedDrawable = new WrappedVectorDrawable();
     wrappedDrawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res, theme);
     return wrappedDrawable;
   }

   @Override
   public int getChangingConfigurations() {
     return delegate.getChangingConfigurations();
   }

   @Override
   public boolean canApplyTheme() {
     return delegate.canApplyTheme();
   }
 }
