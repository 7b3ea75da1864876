/*
 * Declares an activity that adds nothing to the Capacitor BridgeActivity it extends.
 */
package mdo.quinsbd.com;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
