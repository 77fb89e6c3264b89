/*
 * Collects image-loading settings in a fluent, self-typed builder. Each setter stores a value,
 * sets that setting's bit in flags to record that it was chosen explicitly, and returns through
 * checkLockAndReturn. apply() merges another instance by copying only the fields whose bits are
 * set there. After lock() every setter throws; after autoLock() each setter works on a fresh
 * unlocked clone instead, leaving the shared instance untouched. equals and hashCode cover the
 * stored values, not the flag bits or lock state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.ArrayMap;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.Map;

import com.bumptech.glide.load.Option;

/**
 * T is the concrete subclass, and self() casts this to T so chained setters keep returning that
 * subclass type.
 */
public abstract class ImageLoadOptions<T extends ImageLoadOptions<T>> implements Cloneable {

    /**
     * Each constant is a distinct single bit, so several can be combined in flags with | and
     * tested with &. Bit 0 is not used.
     */
    static final int SIZE_MULTIPLIER = 1 << 1;

    static final int DISK_CACHE_STRATEGY = 1 << 2;

    static final int PRIORITY = 1 << 3;

    /**
     * ERROR_PLACEHOLDER and ERROR_ID form an exclusive pair in apply(), as do
     * PLACEHOLDER/PLACEHOLDER_ID and FALLBACK/FALLBACK_ID: taking one form clears the other.
     */
    static final int ERROR_PLACEHOLDER = 1 << 4;

    static final int ERROR_ID = 1 << 5;

    static final int PLACEHOLDER = 1 << 6;

    static final int PLACEHOLDER_ID = 1 << 7;

    /**
     * Marks memoryCacheable, written by skipMemoryCache. CACHEABLE further down marks the separate
     * cacheable field.
     */
    static final int IS_CACHEABLE = 1 << 8;

    static final int OVERRIDE = 1 << 9;

    static final int SIGNATURE = 1 << 10;

    static final int TRANSFORMATION = 1 << 11;

    static final int RESOURCE_CLASS = 1 << 12;

    static final int FALLBACK = 1 << 13;

    static final int FALLBACK_ID = 1 << 14;

    static final int THEME = 1 << 15;

    static final int TRANSFORMATION_ALLOWED = 1 << 16;

    static final int TRANSFORMATION_REQUIRED = 1 << 17;

    static final int CACHEABLE = 1 << 18;

    static final int ONLY_RETRIEVE_FROM_CACHE = 1 << 19;

    static final int USE_UNLIMITED_SOURCE_GENERATORS_POOL = 1 << 20;

    /**
     * overrideWidth and overrideHeight start at this value until override() runs.
     */
    static final int UNSET = -1;

    /**
     * Records which settings were set explicitly. apply() reads the other instance's bits to
     * decide what to copy.
     */
    public int flags;

    /**
     * Kept within 0 to 1 by sizeMultiplier(). The default 1.0 is the upper bound itself.
     */
    public float sizeMultiplier = 1.0f;

    public ImageDiskCacheStrategy diskCacheStrategy = ImageDiskCacheStrategy.AUTOMATIC;

    public Priority priority = Priority.NORMAL;

    public Drawable errorDrawable;

    public int errorId;

    public Drawable placeholderDrawable;

    public int placeholderId;

    public boolean memoryCacheable = true;

    public int overrideWidth = UNSET;

    public int overrideHeight = UNSET;

    public Key signature = EmptySignature.obtain();

    public boolean transformationRequired;

    public boolean transformationAllowed = true;

    public boolean cacheable;

    public boolean onlyRetrieveFromCache;

    public Drawable fallbackDrawable;

    public int fallbackId;

    /**
     * Holds free-form Option values written by set() and downsample(). clone() gives each copy its
     * own container.
     */
    public DecodeOptions options = new DecodeOptions();

    /**
     * Keyed by resource class, so a later transformation for the same class replaces the earlier
     * one.
     */
    public Map<Class<?>, ResourceTransformation<?>> transformations = new ArrayMap<>();

    public Class<?> resourceClass = Object.class;

    public Resources.Theme theme;
    /**
     * Starts true and becomes false whenever addTransformation runs. transformStrategy, and
     * apply() when it finds transformations disallowed, set it back to true.
     */
    public boolean transformationSet = true;

    /**
     * When true, each setter redirects to a clone first. autoLock() also sets locked, so this
     * instance itself stays frozen.
     */
    public boolean autoLocked;

    public boolean useUnlimitedPool;

    public boolean locked;

    /**
     * The range check is inclusive: 0 and 1 pass, while -0.1 or 1.5 throw. On an auto-locked
     * instance the value is checked inside the clone's call.
     */
    public T sizeMultiplier(float sizeMultiplier) {
        if (autoLocked) {
            return clone().sizeMultiplier(sizeMultiplier);
        }

        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }

        this.sizeMultiplier = sizeMultiplier;
        flags |= SIZE_MULTIPLIER;

        return checkLockAndReturn();
    }

    public T diskCacheStrategy(ImageDiskCacheStrategy diskCacheStrategy) {
        if (autoLocked) {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }

        // Preconditions.checkNotNull rejects null before the field or the bit changes.
        this.diskCacheStrategy = Preconditions.checkNotNull(diskCacheStrategy);
        flags |= DISK_CACHE_STRATEGY;

        return checkLockAndReturn();
    }

    public T priority(Priority priority) {
        if (autoLocked) {
            return clone().priority(priority);
        }

        this.priority = Preconditions.checkNotNull(priority);
        flags |= PRIORITY;

        return checkLockAndReturn();
    }

    public T placeholder(int resourceId) {
        if (autoLocked) {
            return clone().placeholder(resourceId);
        }

        this.placeholderId = resourceId;
        flags |= PLACEHOLDER_ID;

        // Choosing a resource id drops any placeholder drawable and its bit, so only one
        // placeholder form stays active.
        placeholderDrawable = null;
        flags &= ~PLACEHOLDER;

        return checkLockAndReturn();
    }

    public T skipMemoryCache(boolean skip) {
        if (autoLocked) {
            return clone().skipMemoryCache(skip);
        }

        // skip=true stores false. The bit is set either way, so apply() copies an explicit true as
        // well as an explicit false.
        this.memoryCacheable = !skip;
        flags |= IS_CACHEABLE;

        return checkLockAndReturn();
    }

    public T override(int width, int height) {
        if (autoLocked) {
            return clone().override(width, height);
        }

        // Width and height are stored unchecked. Their validity is judged only later, by
        // hasValidOverrideSize.
        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= OVERRIDE;

        return checkLockAndReturn();
    }

    public T downsample(ImageDownsampleStrategy strategy) {
        // The strategy is stored as an ordinary option under ImageDownsampleStrategy.OPTION, so it
        // follows set()'s lock handling.
        return set(ImageDownsampleStrategy.OPTION, Preconditions.checkNotNull(strategy));
    }

    public T signature(Key signature) {
        if (autoLocked) {
            return clone().signature(signature);
        }

        // Replaces the EmptySignature default. Null is rejected before anything changes.
        this.signature = Preconditions.checkNotNull(signature);
        flags |= SIGNATURE;

        return checkLockAndReturn();
    }

    public <Y> T addTransformation(Class<Y> resourceClass,
                                   ResourceTransformation<Y> transformation, boolean isMemoryCache) {
        if (autoLocked) {
            return clone().addTransformation(resourceClass, transformation, isMemoryCache);
        }
        Preconditions.checkNotNull(resourceClass);
        Preconditions.checkNotNull(transformation);
        // Nulls are checked first, so a rejected call leaves the map unchanged.
        transformations.put(resourceClass, transformation);

        flags |= TRANSFORMATION;
        // Adding any transformation turns transformationAllowed back on, even when an applied
        // instance had switched it off.
        transformationAllowed = true;
        flags |= TRANSFORMATION_ALLOWED;

        transformationSet = false;
        // The third argument, passed as isRequired by transformInternal, can only set the required
        // state. Once required, a later optional add does not clear it.
        if (isMemoryCache) {
            flags |= TRANSFORMATION_REQUIRED;
            transformationRequired = true;
        }

        return checkLockAndReturn();
    }

    public <Y> T set(Option<Y> option, Y value) {
        if (autoLocked) {
            return clone().set(option, value);
        }
        Preconditions.checkNotNull(option);
        // A null option or value fails here, before options is touched.
        Preconditions.checkNotNull(value);
        options.set(option, value);

        return checkLockAndReturn();
    }

    public T transform(ResourceTransformation<Bitmap> transformation) {
        // Marks the transformation as required by passing true to transformInternal.
        return transformInternal(transformation, true);
    }

    public T transformMulti(ResourceTransformation<Bitmap>... transformations) {
        // Two or more are wrapped in one MultiTransformation, and one is passed on directly.
        // An empty call changes nothing but still fails if locked.
        if (transformations.length > 1) {
            return transformInternal(new MultiTransformation<>(transformations), true);
        } else if (transformations.length == 1) {
            return transform(transformations[0]);
        } else {
            return checkLockAndReturn();
        }
    }

    public T transformInternal(ResourceTransformation<Bitmap> transformation,
                               boolean isRequired) {
        if (autoLocked) {
            return clone().transformInternal(transformation, isRequired);
        }

        // The bitmap transformation is also registered for the drawable types that wrap a bitmap.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation.asBitmapDrawable(), isRequired);
        // The GIF entry wraps the original bitmap transformation, not the drawable wrapper built
        // above. All four entries share the same isRequired.
        addTransformation(GifDrawable.class, new GifDrawableTransformation(transformation), isRequired);

        return checkLockAndReturn();
    }

    /**
     * The clone check makes both steps act on one clone. Without it, downsample and transform on
     * an auto-locked instance would each clone separately, and the strategy set by the first would
     * be lost from the returned object.
     */
    public final T downsampleWith(ImageDownsampleStrategy strategy, ResourceTransformation<Bitmap> transformation) {
        if (autoLocked) {
            return clone().downsampleWith(strategy, transformation);
        }

        downsample(strategy);
        return transform(transformation);
    }

    /**
     * Same as downsampleWith, but the transformation is registered as optional, so the required
     * state is left as it was.
     */
    public final T optionalTransform(ImageDownsampleStrategy strategy, ResourceTransformation<Bitmap> transformation) {
        if (autoLocked) {
            return clone().optionalTransform(strategy, transformation);
        }

        downsample(strategy);
        return transformInternal(transformation, /*isRequired=*/ false);
    }

    public T usePassThroughMemoryPool(boolean shouldUse) {
        if (autoLocked) {
            return clone().usePassThroughMemoryPool(shouldUse);
        }

        this.useUnlimitedPool = shouldUse;
        flags |= USE_UNLIMITED_SOURCE_GENERATORS_POOL;

        return checkLockAndReturn();
    }

    public T resourceClass(Class<?> resourceClass) {
        if (autoLocked) {
            return clone().resourceClass(resourceClass);
        }

        this.resourceClass = Preconditions.checkNotNull(resourceClass);
        flags |= RESOURCE_CLASS;

        return checkLockAndReturn();
    }

    /**
     * Only fields whose bit is set in other are copied, so other's untouched defaults never
     * overwrite values chosen here. Example: other with only PRIORITY set changes priority and
     * leaves sizeMultiplier alone.
     */
    public T apply(ImageLoadOptions<?> other) {
        if (autoLocked) {
            return clone().apply(other);
        }

        if (isFlagSet(other.flags, SIZE_MULTIPLIER)) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (isFlagSet(other.flags, CACHEABLE)) {
            cacheable = other.cacheable;
        }
        if (isFlagSet(other.flags, USE_UNLIMITED_SOURCE_GENERATORS_POOL)) {
            useUnlimitedPool = other.useUnlimitedPool;
        }
        if (isFlagSet(other.flags, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isFlagSet(other.flags, PRIORITY)) {
            priority = other.priority;
        }
        if (isFlagSet(other.flags, ERROR_PLACEHOLDER)) {
            errorDrawable = other.errorDrawable;
            // Taking the drawable form zeroes the id and clears its bit, so reads see only one
            // error form.
            errorId = 0;
            flags &= ~ERROR_ID;
        }
        // This check runs after the drawable one, so when other carries both bits, the id ends up
        // in the values.
        if (isFlagSet(other.flags, ERROR_ID)) {
            errorId = other.errorId;
            errorDrawable = null;
            flags &= ~ERROR_PLACEHOLDER;
        }
        if (isFlagSet(other.flags, PLACEHOLDER)) {
            placeholderDrawable = other.placeholderDrawable;
            placeholderId = 0;
            flags &= ~PLACEHOLDER_ID;
        }
        if (isFlagSet(other.flags, PLACEHOLDER_ID)) {
            placeholderId = other.placeholderId;
            placeholderDrawable = null;
            flags &= ~PLACEHOLDER;
        }
        if (isFlagSet(other.flags, IS_CACHEABLE)) {
            memoryCacheable = other.memoryCacheable;
        }
        if (isFlagSet(other.flags, OVERRIDE)) {
            overrideHeight = other.overrideHeight;
            overrideWidth = other.overrideWidth;
        }
        if (isFlagSet(other.flags, SIGNATURE)) {
            signature = other.signature;
        }
        if (isFlagSet(other.flags, RESOURCE_CLASS)) {
            resourceClass = other.resourceClass;
        }
        if (isFlagSet(other.flags, FALLBACK)) {
            fallbackDrawable = other.fallbackDrawable;
            fallbackId = 0;
            flags &= ~FALLBACK_ID;
        }
        if (isFlagSet(other.flags, FALLBACK_ID)) {
            fallbackId = other.fallbackId;
            fallbackDrawable = null;
            flags &= ~FALLBACK;
        }
        if (isFlagSet(other.flags, THEME)) {
            theme = other.theme;
        }
        if (isFlagSet(other.flags, TRANSFORMATION_ALLOWED)) {
            transformationAllowed = other.transformationAllowed;
        }
        if (isFlagSet(other.flags, TRANSFORMATION_REQUIRED)) {
            transformationRequired = other.transformationRequired;
        }
        if (isFlagSet(other.flags, TRANSFORMATION)) {
            // Entries are merged: other's entry replaces one for the same class, and classes only
            // present here are kept.
            transformations.putAll(other.transformations);
            transformationSet = other.transformationSet;
        }
        if (isFlagSet(other.flags, ONLY_RETRIEVE_FROM_CACHE)) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }

        // When the merged state disallows transformations, every transformation is dropped with
        // its bits, including those just copied from other.
        if (!transformationAllowed) {
            transformations.clear();
            flags &= ~TRANSFORMATION;
            transformationRequired = false;
            flags &= ~TRANSFORMATION_REQUIRED;
            transformationSet = true;
        }

        // Other's bits are OR-ed in last, so this instance records every setting either side set
        // explicitly.
        flags |= other.flags;
        options.putAll(other.options);

        return checkLockAndReturn();
    }

    @Override
    public T clone() {
        try {
            // super.clone() is shallow. The two containers below are rebuilt so the copy's edits
            // do not reach the original, while drawables, signature and theme stay shared.
            T result = (T) super.clone();

            result.options = new DecodeOptions();
            result.options.putAll(options);

            result.transformations = new ArrayMap<>();
            result.transformations.putAll(transformations);

            // The copy always starts unlocked. That is what lets setters on an auto-locked
            // instance proceed on the clone.
            result.locked = false;
            result.autoLocked = false;

            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public T autoLock() {
        // Allowed on an unlocked instance or one that is already auto-locked. An instance locked
        // through lock() alone throws here.
        if (locked && !autoLocked) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }

        autoLocked = true;

        return lock();
    }

    public T lock() {
        locked = true;
        return self();
    }

    // Modifying options that were locked without auto-cloning is an error.
    public final T checkLockAndReturn() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return self();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageLoadOptions<?>) {
            ImageLoadOptions<?> that = (ImageLoadOptions<?>) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Neither
            // flags nor lock state takes part, so two instances differing only in which bits are
            // set compare equal. The instanceof test also accepts any other subclass.
            return Float.compare(that.sizeMultiplier, sizeMultiplier) == 0
                    && errorId == that.errorId
                    && Util.bothNullOrEqual(errorDrawable, that.errorDrawable)
                    && placeholderId == that.placeholderId
                    && Util.bothNullOrEqual(placeholderDrawable, that.placeholderDrawable)
                    && fallbackId == that.fallbackId
                    && Util.bothNullOrEqual(fallbackDrawable, that.fallbackDrawable)
                    && memoryCacheable == that.memoryCacheable
                    && overrideWidth == that.overrideWidth
                    && overrideHeight == that.overrideHeight
                    && transformationRequired == that.transformationRequired
                    && transformationAllowed == that.transformationAllowed
                    && cacheable == that.cacheable
                    && onlyRetrieveFromCache == that.onlyRetrieveFromCache
                    && diskCacheStrategy.equals(that.diskCacheStrategy)
                    && priority == that.priority
                    && options.equals(that.options)
                    && transformations.equals(that.transformations)
                    && resourceClass.equals(that.resourceClass)
                    && Util.bothNullOrEqual(signature, that.signature)
                    && Util.bothNullOrEqual(theme, that.theme);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields compared in equals into one value, each step seeding the next. Adding a
        // field to one method without the other would break the equals/hashCode contract.
        int result = Util.hashCode(sizeMultiplier);
        result = Util.hashCode(errorId, result);
        result = Util.hashCode(errorDrawable, result);
        result = Util.hashCode(placeholderId, result);
        result = Util.hashCode(placeholderDrawable, result);
        result = Util.hashCode(fallbackId, result);
        result = Util.hashCode(fallbackDrawable, result);
        result = Util.hashCode(memoryCacheable, result);
        result = Util.hashCode(overrideHeight, result);
        result = Util.hashCode(overrideWidth, result);
        result = Util.hashCode(transformationRequired, result);
        result = Util.hashCode(transformationAllowed, result);
        result = Util.hashCode(cacheable, result);
        result = Util.hashCode(onlyRetrieveFromCache, result);
        result = Util.hashCode(diskCacheStrategy, result);
        result = Util.hashCode(priority, result);
        result = Util.hashCode(options, result);
        result = Util.hashCode(transformations, result);
        result = Util.hashCode(resourceClass, result);
        result = Util.hashCode(signature, result);
        result = Util.hashCode(theme, result);
        return result;
    }

    public final ImageDiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final Priority getPriority() {
        return priority;
    }

    public final DecodeOptions getOptions() {
        return options;
    }

    public final Key getSignature() {
        return signature;
    }

    public final Resources.Theme getTheme() {
        return theme;
    }

    public final Map<Class<?>, ResourceTransformation<?>> getTransformations() {
        return transformations;
    }

    public final Class<?> getResourceClass() {
        return resourceClass;
    }

    public final T self() {
        return (T) this;
    }

    public final float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final boolean isCacheable() {
        return cacheable;
    }

    public final boolean isMemoryCacheable() {
        return memoryCacheable;
    }

    public final boolean isTransformationRequired() {
        return transformationRequired;
    }

    public final boolean isTransformationAllowed() {
        return transformationAllowed;
    }

    public boolean isTransformationSet() {
        return transformationSet;
    }

    public final boolean hasTransformations() {
        // Reports the TRANSFORMATION bit, not whether the map holds entries.
        return isSet(TRANSFORMATION);
    }

    public final boolean hasValidOverrideSize() {
        return Util.isValidDimensions(overrideWidth, overrideHeight);
    }

    public final boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    public final boolean isUseUnlimitedPool() {
        return useUnlimitedPool;
    }

    public final Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final boolean isSet(int flag) {
        return isFlagSet(flags, flag);
    }

    /**
     * True when any bit of the mask is present. Example: flags 0b1100 tested with PRIORITY
     * (0b1000) gives true, and tested with OVERRIDE gives false.
     */
    public static boolean isFlagSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public final int getFallbackId() {
        return fallbackId;
    }

    public final boolean hasPriority() {
        // Tests the bit, so an explicitly chosen NORMAL priority counts as set even though it
        // equals the default.
        return isSet(PRIORITY);
    }

    public T centerCrop() {
        // Registers the crop as required through downsampleWith. centerInside and fitCenter go
        // through the optional path instead.
        return downsampleWith(ImageDownsampleStrategy.CENTER_OUTSIDE, new CenterCropTransformation());
    }

    public T centerInside() {
        return transformWithStrategy(ImageDownsampleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
    }

    public T fitCenter() {
        return transformWithStrategy(ImageDownsampleStrategy.FIT_CENTER, new FitCenterTransformation());
    }

    public final T transformWithStrategy(ImageDownsampleStrategy strategy,
                                         ResourceTransformation<Bitmap> transformation) {
        // Optional path that also marks transformationSet, unlike optionalTransform alone.
        return transformStrategy(strategy, transformation, /*isRequired=*/ false);
    }

    public T optionalCenterCrop() {
        // Optional like transformWithStrategy, but leaves transformationSet false because it skips
        // transformStrategy.
        return optionalTransform(ImageDownsampleStrategy.CENTER_OUTSIDE, new CenterCropTransformation());
    }

    public final T transformStrategy(ImageDownsampleStrategy strategy, ResourceTransformation<Bitmap> transformation,
                                     boolean isRequired) {
        // On an auto-locked instance, result is the clone returned by the chosen path.
        // transformationSet is therefore written on the object that actually received the
        // settings.
        ImageLoadOptions<T> result = isRequired
                ? downsampleWith(strategy, transformation)
                : optionalTransform(strategy, transformation);
        // Written after the transformations were added, overriding the false that
        // addTransformation leaves.
        result.transformationSet = true;
        return (T) result;
    }
}
