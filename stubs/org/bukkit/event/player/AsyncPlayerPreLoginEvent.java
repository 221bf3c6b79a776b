// Bukkit stand-in.
package org.bukkit.event.player;

import java.net.InetAddress;

public class AsyncPlayerPreLoginEvent {
    public enum Result { ALLOWED, KICK_OTHER }

    private final InetAddress address;
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    public AsyncPlayerPreLoginEvent(InetAddress address) { this.address = address; }

    public InetAddress getAddress() { return address; }

    /**
     * Keeps the kick message; Bukkit clears it.
     */
    public void allow() { result = Result.ALLOWED; }

    public void disallow(Result result, String message) {
        this.result = result;
        kickMessage = message;
    }

    public String toString() { return (result + " " + kickMessage).trim(); }
}
