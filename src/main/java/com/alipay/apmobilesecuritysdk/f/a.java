/*
 * Stores and reads strings encrypted with CryptoUtils under the key from CryptoUtils.getKey, in
 * two places: named preference files reached through PrefsHelper, and a JSON object of
 * key-to-ciphertext entries that SystemConfigUtils.readSystemConfig returns for a given name. The
 * readers return null on missing input, on an empty stored value or on any failure, because every
 * exception is swallowed. The two methods that work on the named config hold the class lock, so
 * within this process a read and an update of that config cannot interleave.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.CryptoUtils;
import unnamed.PrefsHelper;
import unnamed.StorageUtils;
import unnamed.StringUtils;
import unnamed.SystemConfigUtils;

public class a
{
    /**
     * Returns the decrypted value stored under key in preferences file fileName. It returns null
     * when context is null, a name is empty, nothing is stored (the "" default counts as empty) or
     * decryption throws.
     */
    public static String a(Context context, String fileName, String key)
    {
        String value = null;
        if ((context != null) && (!StringUtils.isEmpty(fileName)) && (!StringUtils.isEmpty(key))) {
            try
            {
                String stored = PrefsHelper.getPrefString(context, fileName, key, "");
                if (StringUtils.isEmpty(stored)) {
                    return null;
                }
                value = CryptoUtils.decrypt(CryptoUtils.getKey(), stored);
            }
            catch (Throwable e) {}
        }
        return value;
    }

    public static String a(String name, String key)
    {
        synchronized (a.class)
        {
            if ((!StringUtils.isEmpty(name)) && (!StringUtils.isEmpty(key)))
            {
                try
                {
                    // getString throws when the key is absent, and the catch below turns that into
                    // null, the same result as a missing config.
                    String config = SystemConfigUtils.readSystemConfig(name);
                    if (StringUtils.isEmpty(config)) {
                        return null;
                    }
                    String stored = new JSONObject(config).getString(key);
                    if (StringUtils.isEmpty(stored)) {
                        return null;
                    }
                    return CryptoUtils.decrypt(CryptoUtils.getKey(), stored);
                }
                catch (Throwable e)
                {
                    return null;
                }
            }
            return null;
        }
    }

    public static void a(String name, String key, String value)
    {
        synchronized (a.class)
        {
            if ((!StringUtils.isEmpty(name)) && (!StringUtils.isEmpty(key)))
            {
                try
                {
                    String config = SystemConfigUtils.readSystemConfig(name);
                    JSONObject json = new JSONObject();
                    // Text that is not valid JSON falls back to an empty object, so the update
                    // goes ahead instead of stopping.
                    if (StringUtils.isNotEmpty(config)) {
                        try
                        {
                            json = new JSONObject(config);
                        }
                        catch (Exception e)
                        {
                            json = new JSONObject();
                        }
                    }
                    // The value is encrypted before it is put into the object, which is the same
                    // form the two-argument reader decrypts.
                    json.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
                    json.toString();
                    try
                    {
                        System.clearProperty(name);
                    }
                    catch (Throwable e) {}
                    if (StorageUtils.isExternalStorageAvailable())
                    {
                        // The path is relative to the external storage root, so name "abc" gives
                        // ".SystemConfig/abc" there.
                        String path = ".SystemConfig" + File.separator + name;
                        try
                        {
                            // Delete the stored copy on external storage
                            if (StorageUtils.isExternalStorageAvailable())
                            {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // Only a regular file is deleted, so a directory with that name is
                                // left alone.
                                if ((file.exists()) && (file.isFile())) {
                                    file.delete();
                                }
                            }
                        }
                        catch (Exception e) {}
                    }
                }
                catch (Throwable e) {}
            }
        }
    }

    /**
     * Encrypts value and writes it under key in preferences file fileName as a one-entry map.
     * Nothing happens when context is null or either name is empty, and failures are swallowed.
     */
    public static void a(Context context, String fileName, String key, String value)
    {
        if ((!StringUtils.isEmpty(fileName)) && (!StringUtils.isEmpty(key)) && (context != null)) {
            try
            {
                String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                HashMap values = new HashMap();
                values.put(key, encrypted);
                PrefsHelper.putPrefStrings(context, fileName, values);
            }
            catch (Throwable e) {}
        }
    }
}
