/*
 * Stand-in for the app's native library "native-lib", which no registry serves here. The real
 * library hides the AdMob ad ids; nothing is decoded and no id is written here, so each of the
 * three functions AdConstants reads returns an empty string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_talsavel_wifimaster_binding_utils_AdConstants_strADBANNER(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_talsavel_wifimaster_binding_utils_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_talsavel_wifimaster_binding_utils_AdConstants_strPUBLISHERID(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
