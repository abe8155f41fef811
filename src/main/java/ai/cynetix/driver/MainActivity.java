/*
 * Extends Capacitor's BridgeActivity with no overrides, so all its behavior comes from that base
 * class.
 */
package ai.cynetix.driver;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
