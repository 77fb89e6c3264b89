package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Map;

/**
 * Fluent options holder whose setters return the concrete subclass T. Each setter records its
 * field in flags, so apply() copies only the fields the other object set explicitly.
 */
public abstract class ImageLoadOptions<T extends ImageLoadOptions<T>> implements Cloneable {

    /**
     * One bit per field or field pair, starting at 1 << 1. apply() tests these bits on the other
     * object before copying a field.
     */
    static final int SIZE_MULTIPLIER = 1 << 1;

    static final int DISK_CACHE_STRATEGY = 1 << 2;

    static final int PRIORITY = 1 << 3;

    static final int ERROR_PLACEHOLDER = 1 << 4;

    static final int ERROR_ID = 1 << 5;

    static final int PLACEHOLDER = 1 << 6;

    static final int PLACEHOLDER_ID = 1 << 7;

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
     * An override width or height of -1 means no override size was given.
     */
    static final int UNSET = -1;

    public int flags;

    public float sizeMultiplier = 1.0f;

    public ll1i11i diskCacheStrategy = ll1i11i.l1il1l1;

    public vf priority = vf.NORMAL;

    public Drawable errorDrawable;

    public int errorId;

    public Drawable placeholderDrawable;

    public int placeholderId;

    public boolean memoryCacheable = true;

    public int overrideWidth = UNSET;

    public int overrideHeight = UNSET;

    public m0 signature = ii1lil1.il111li();

    public boolean transformationRequired;

    public boolean transformationAllowed = true;

    public boolean cacheable;

    public boolean onlyRetrieveFromCache;

    public Drawable fallbackDrawable;

    public int fallbackId;

    public Gc options = new Gc();

    public Map<Class<?>, jz<?>> transformations = new li11111<>();

    public Class<?> resourceClass = Object.class;

    public Resources.Theme theme;
    /**
     * Starts true. addTransformation() clears it and transformStrategy() sets it back on its
     * result.
     */
    public boolean transformationSet = true;

    public boolean autoLocked;

    public boolean useUnlimitedPool;

    public boolean locked;

    public T sizeMultiplier(float sizeMultiplier) {
        // With autoLocked set, a setter changes a fresh clone and leaves this object untouched.
        // The clone has both lock flags cleared, so the repeated call goes through.
        if (autoLocked) {
            return clone().sizeMultiplier(sizeMultiplier);
        }

        // The range is inclusive: 0 and 1 are accepted, 1.5 throws.
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }

        this.sizeMultiplier = sizeMultiplier;
        flags |= SIZE_MULTIPLIER;

        return checkLockAndReturn();
    }

    public T diskCacheStrategy(ll1i11i diskCacheStrategy) {
        if (autoLocked) {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }

        this.diskCacheStrategy = qf.i1111il(diskCacheStrategy);
        flags |= DISK_CACHE_STRATEGY;

        return checkLockAndReturn();
    }

    public T priority(vf priority) {
        if (autoLocked) {
            return clone().priority(priority);
        }

        this.priority = qf.i1111il(priority);
        flags |= PRIORITY;

        return checkLockAndReturn();
    }

    public T placeholder(int resourceId) {
        if (autoLocked) {
            return clone().placeholder(resourceId);
        }

        this.placeholderId = resourceId;
        flags |= PLACEHOLDER_ID;

        // A placeholder id and a placeholder drawable exclude each other. Setting the id drops the
        // drawable and its bit.
        placeholderDrawable = null;
        flags &= ~PLACEHOLDER;

        return checkLockAndReturn();
    }

    public T skipMemoryCache(boolean skip) {
        if (autoLocked) {
            return clone().skipMemoryCache(skip);
        }

        // Stores the inverse of skip.
        this.memoryCacheable = !skip;
        flags |= IS_CACHEABLE;

        return checkLockAndReturn();
    }

    public T override(int width, int height) {
        if (autoLocked) {
            return clone().override(width, height);
        }

        // No range check here. Validity is left to hasValidOverrideSize().
        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= OVERRIDE;

        return checkLockAndReturn();
    }

    public T downsample(illll11 strategy) {
        // The downsample strategy is stored as an ordinary option under illll11.lliiii1, so it
        // follows set()'s lock handling.
        return set(illll11.lliiii1, qf.i1111il(strategy));
    }

    public T signature(m0 signature) {
        if (autoLocked) {
            return clone().signature(signature);
        }

        this.signature = qf.i1111il(signature);
        flags |= SIGNATURE;

        return checkLockAndReturn();
    }

    public <Y> T addTransformation(Class<Y> resourceClass,
                                   jz<Y> transformation, boolean isMemoryCache) {
        if (autoLocked) {
            return clone().addTransformation(resourceClass, transformation, isMemoryCache);
        }
        qf.i1111il(resourceClass);
        qf.i1111il(transformation);
        // Holds one transformation per resource class. A later call for the same class replaces
        // the earlier one.
        transformations.put(resourceClass, transformation);

        flags |= TRANSFORMATION;
        transformationAllowed = true;
        flags |= TRANSFORMATION_ALLOWED;

        transformationSet = false;
        // Only a true isMemoryCache turns on the required state. False leaves any earlier required
        // state as it was.
        if (isMemoryCache) {
            flags |= TRANSFORMATION_REQUIRED;
            transformationRequired = true;
        }

        return checkLockAndReturn();
    }

    public <Y> T set(Bc<Y> option, Y value) {
        if (autoLocked) {
            return clone().set(option, value);
        }
        qf.i1111il(option);
        qf.i1111il(value);
        options.l1il1l1(option, value);

        return checkLockAndReturn();
    }

    public T transform(jz<Bitmap> transformation) {
        return transformInternal(transformation, true);
    }

    public T transformMulti(jz<Bitmap>... transformations) {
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

    public T transformInternal(jz<Bitmap> transformation,
                               boolean isRequired) {
        if (autoLocked) {
            return clone().transformInternal(transformation, isRequired);
        }

        // The bitmap transformation is also registered for the drawable types that wrap a bitmap.
        lll1lll drawableTransformation = new lll1lll(transformation, isRequired);
        // The keys are distinct, so the order of these puts does not matter. Bitmap gets the
        // transformation itself and the other types get wrappers.
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation.il111li(), isRequired);
        addTransformation(u2ceu2cf.class, new u2ceu674(transformation), isRequired);

        return checkLockAndReturn();
    }

    public final T downsampleWith(illll11 strategy, jz<Bitmap> transformation) {
        if (autoLocked) {
            return clone().downsampleWith(strategy, transformation);
        }

        // The clone branch above keeps both steps on the same object when auto-locked.
        downsample(strategy);
        return transform(transformation);
    }

    public final T optionalTransform(illll11 strategy, jz<Bitmap> transformation) {
        if (autoLocked) {
            return clone().optionalTransform(strategy, transformation);
        }

        downsample(strategy);
        // Passes false, so transformationRequired is not set by this call.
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

        this.resourceClass = qf.i1111il(resourceClass);
        flags |= RESOURCE_CLASS;

        return checkLockAndReturn();
    }

    /**
     * Merges only the fields other flagged as set. Within each placeholder, error or fallback
     * pair, the id is checked second, so it would win if other carried both bits.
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
            errorId = 0;
            flags &= ~ERROR_ID;
        }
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
            transformations.putAll(other.transformations);
            transformationSet = other.transformationSet;
        }
        if (isFlagSet(other.flags, ONLY_RETRIEVE_FROM_CACHE)) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }

        // A disallowed transformation state wipes every transformation, including ones just
        // merged, and resets the required state.
        if (!transformationAllowed) {
            transformations.clear();
            flags &= ~TRANSFORMATION;
            transformationRequired = false;
            flags &= ~TRANSFORMATION_REQUIRED;
            transformationSet = true;
        }

        // Flags are merged after the field copies so this object records every field other set.
        flags |= other.flags;
        options.i1111il(other.options);

        return checkLockAndReturn();
    }

    @Override
    public T clone() {
        try {
            T result = (T) super.clone();

            // Options and transformations get new containers so edits on the clone stay off the
            // original. Other fields, drawables and theme included, are copied as references.
            result.options = new Gc();
            result.options.i1111il(options);

            result.transformations = new li11111<>();
            result.transformations.putAll(transformations);

            // Clones always start writable, even from a locked original.
            result.locked = false;
            result.autoLocked = false;

            return result;
        } catch (CloneNotSupportedException e) {
            // Not expected, since this class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    /**
     * After this, setters return modified clones instead of failing. It throws for an object
     * locked plainly, but repeating autoLock() is allowed.
     */
    public T autoLock() {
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
            // Accepts any ImageLoadOptions subclass. Flags, lock state, transformationSet and
            // useUnlimitedPool take no part in the comparison.
            return Float.compare(that.sizeMultiplier, sizeMultiplier) == 0
                    && errorId == that.errorId
                    && FD.il111li(errorDrawable, that.errorDrawable)
                    && placeholderId == that.placeholderId
                    && FD.il111li(placeholderDrawable, that.placeholderDrawable)
                    && fallbackId == that.fallbackId
                    && FD.il111li(fallbackDrawable, that.fallbackDrawable)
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
                    && FD.il111li(signature, that.signature)
                    && FD.il111li(theme, that.theme);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals(). Keep the two lists in step.
        int result = FD.llil1l1(sizeMultiplier);
        result = FD.l11il1i(errorId, result);
        result = FD.li11lil(errorDrawable, result);
        result = FD.l11il1i(placeholderId, result);
        result = FD.li11lil(placeholderDrawable, result);
        result = FD.l11il1i(fallbackId, result);
        result = FD.li11lil(fallbackDrawable, result);
        result = FD.lii1111(memoryCacheable, result);
        result = FD.l11il1i(overrideHeight, result);
        result = FD.l11il1i(overrideWidth, result);
        result = FD.lii1111(transformationRequired, result);
        result = FD.lii1111(transformationAllowed, result);
        result = FD.lii1111(cacheable, result);
        result = FD.lii1111(onlyRetrieveFromCache, result);
        result = FD.li11lil(diskCacheStrategy, result);
        result = FD.li11lil(priority, result);
        result = FD.li11lil(options, result);
        result = FD.li11lil(transformations, result);
        result = FD.li11lil(resourceClass, result);
        result = FD.li11lil(signature, result);
        result = FD.li11lil(theme, result);
        return result;
    }

    public final ll1i11i getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final vf getPriority() {
        return priority;
    }

    public final Gc getOptions() {
        return options;
    }

    public final m0 getSignature() {
        return signature;
    }

    public final Resources.Theme getTheme() {
        return theme;
    }

    /**
     * Returns the backing map itself, not a copy.
     */
    public final Map<Class<?>, jz<?>> getTransformations() {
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
        return isSet(TRANSFORMATION);
    }

    public final boolean hasValidOverrideSize() {
        return FD.l1ili1i(overrideWidth, overrideHeight);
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
     * True when any bit of flag is present. With the single-bit constants above, this is a plain
     * membership test.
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
        return isSet(PRIORITY);
    }

    /**
     * Required transformation, and transformationSet stays false. centerInside() and fitCenter()
     * are optional and set it back to true.
     */
    public T centerCrop() {
        return downsampleWith(illll11.l1il1l1, new i1i1ill());
    }

    public T centerInside() {
        return transformWithStrategy(illll11.i1111il, new ililii1());
    }

    public T fitCenter() {
        return transformWithStrategy(illll11.il111li, new u2bbu2ce());
    }

    public final T transformWithStrategy(illll11 strategy,
                                         jz<Bitmap> transformation) {
        return transformStrategy(strategy, transformation, /*isRequired=*/ false);
    }

    public T optionalCenterCrop() {
        return optionalTransform(illll11.l1il1l1, new i1i1ill());
    }

    public final T transformStrategy(illll11 strategy, jz<Bitmap> transformation,
                                     boolean isRequired) {
        // result is this object, or a clone when auto-locked. transformationSet is written on that
        // returned object directly, without a lock check.
        ImageLoadOptions<T> result = isRequired
                ? downsampleWith(strategy, transformation)
                : optionalTransform(strategy, transformation);
        result.transformationSet = true;
        return (T) result;
    }
}
