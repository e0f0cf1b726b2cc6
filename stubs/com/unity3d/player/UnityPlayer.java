// Stand-in for the Unity engine: not the engine, and not in the built jar.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /** Where the engine would call method on the game object; here it is logged under the tag Unity. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
