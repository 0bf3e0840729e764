/*
 * Stand-in for firebase-messaging's FirebaseMessagingService (see FirebaseMessaging.java): the
 * service the app extends; a message reaches it through onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library's service returns a binder.
        return null;
    }
}
