// Stand-in for Google Play services' ConnectionResult (Play services are not here); the location
// stand-in always connects, so none is ever made.
package com.google.android.gms.common;

public final class ConnectionResult {
}
