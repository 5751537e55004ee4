// Stand-in for the Crashlytics kit handed to Fabric.with: it holds nothing and reports
// no crashes; nothing is sent.
package com.crashlytics.android;

public class Crashlytics {
}
