/*
 * Android activity that hosts the Capacitor bridge by subclassing BridgeActivity.
 */
package com.torbetra.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means all lifecycle and bridge setup is inherited unchanged.
 */
public class MainActivity extends BridgeActivity {}
