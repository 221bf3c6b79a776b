package at.lorberix.opc.listener;

import at.lorberix.opc.Core;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

public class ConnectionListener implements Listener {

    private Core core;

    public ConnectionListener(Core core) {
        this.core = core;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onConnection(AsyncPlayerPreLoginEvent event) {
        String address = event.getAddress().getHostAddress();
        for (String possibleAddress : core.getAllowedAddresses()) {
            // connections are allowed in case they start with the given address parts
            if (address.matches("\\Q" + possibleAddress + "\\E\\b.*")) {
                event.allow();
                return;
            }
        }
        // disallow it if we get here, meaning it didn't start with given address parts.
        event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, core.getConnectionNotAllowedReason().replace("{IP}", event.getAddress().getHostAddress()));
        if (core.isNotify()) Bukkit.getLogger().log(Level.WARNING, core.getNotifyMessage().replace("{IP}", event.getAddress().getHostAddress()));
    }
}
