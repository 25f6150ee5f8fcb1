/*
 * Stand-in for the native library "exo" that com.pelvivel.weather.utils.NativeMain loads
 * (System.loadLibrary("exo")) for getVC, the request signature the app sends over
 * tk + pkg + vn + lang + ts. The real library is not in the tree. This one returns the FNV-1a
 * 64-bit hash of the string's UTF-8 bytes as 16 lowercase hex digits, which the stand-in API
 * server can recompute to check a request.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            stubs/exo/exo.c -o <dir>/libexo.so
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_com_pelvivel_weather_utils_NativeMain_getVC(JNIEnv *env, jclass cls, jstring value)
{
    (void) cls;
    if (value == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) {
            (*env)->ThrowNew(env, npe, "value");
        }
        return NULL;
    }

    /* value.getBytes("UTF-8"): real UTF-8, not the JVM's modified UTF-8. */
    jclass string_class = (*env)->GetObjectClass(env, value);
    jmethodID get_bytes = (*env)->GetMethodID(env, string_class, "getBytes", "(Ljava/lang/String;)[B");
    if (get_bytes == NULL) {
        return NULL;
    }
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (charset == NULL) {
        return NULL;
    }
    jbyteArray bytes = (jbyteArray) (*env)->CallObjectMethod(env, value, get_bytes, charset);
    if ((*env)->ExceptionCheck(env) || bytes == NULL) {
        return NULL;
    }

    jsize length = (*env)->GetArrayLength(env, bytes);
    jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
    if (data == NULL) {
        return NULL;
    }
    uint64_t hash = 0xcbf29ce484222325ULL;          /* FNV-1a 64-bit offset basis */
    for (jsize i = 0; i < length; i++) {
        hash ^= (uint8_t) data[i];
        hash *= 0x100000001b3ULL;                    /* FNV-1a 64-bit prime */
    }
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);

    char hex[17];
    snprintf(hex, sizeof hex, "%016llx", (unsigned long long) hash);
    return (*env)->NewStringUTF(env, hex);
}
