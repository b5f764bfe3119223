// Stand-in for Google Play services' Api token (Play services are not here).
package com.google.android.gms.common.api;

public final class Api {
}
