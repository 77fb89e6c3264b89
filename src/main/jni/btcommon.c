/*
 * libbtcommon: the app's own native library behind com.norrinix.lib.bt.Common.getBtValue(String).
 * A plain key function, no secret:
 * FNV-1a 64-bit over the string's UTF-16 code units, as 16 lowercase hex digits. The backend
 * replacement (stubs/backend/Backend.java, nuiKey) computes the same value; unnamed.DataDecoder
 * uses it to undo the token encoding. build/prepare.py compiles it with gcc into target/native.
 */
#include <jni.h>
#include <stdio.h>
#include <stdint.h>

JNIEXPORT jstring JNICALL
Java_com_norrinix_lib_bt_Common_getBtValue(JNIEnv *env, jclass cls, jstring in)
{
    uint64_t h = 0xcbf29ce484222325ULL;
    char out[17];
    (void) cls;
    if (in != NULL) {
        jsize n = (*env)->GetStringLength(env, in);
        const jchar *s = (*env)->GetStringChars(env, in, NULL);
        if (s == NULL) return NULL; /* OutOfMemoryError pending */
        for (jsize i = 0; i < n; i++) {
            h ^= (uint64_t) s[i];
            h *= 0x100000001b3ULL;
        }
        (*env)->ReleaseStringChars(env, in, s);
    }
    snprintf(out, sizeof out, "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, out);
}
