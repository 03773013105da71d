// ProtocolLib stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
    /**
     * Makes a new manager on every call, where ProtocolLib returns one shared manager.
     */
    public static ProtocolManager getProtocolManager() { return new ProtocolManager(); }
}
