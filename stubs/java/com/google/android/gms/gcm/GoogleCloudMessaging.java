// Stand-in for Google Cloud Messaging of Play services, which no registry serves: BookActivity only declares a
// field of this type.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
}
