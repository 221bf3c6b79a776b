// Bukkit stand-in.
package org.bukkit;

import java.util.logging.Logger;

/**
 * Gives the JDK global logger, not the server's logger as Bukkit does.
 */
public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Logger getLogger() { return Logger.getGlobal(); }
}
