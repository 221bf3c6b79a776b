/*
 * Handles the onlyproxyconnection command. With no arguments it shows the plugin version. With
 * "reload" as the first argument and the RELOAD permission, it rereads the config file and
 * refreshes Core's cached settings.
 */
package at.lorberix.opc.commands;

import at.lorberix.opc.Core;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class OnlyProxyConnectionCommand implements CommandExecutor {

    private Core core;

    public OnlyProxyConnectionCommand(Core core) {
        this.core = core;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (args.length == 0) {
            commandSender.sendMessage("[OnlyProxyConnections] This server is running [OnlyProxyConnection §ev" + core.getDescription().getVersion() + "§f] by Plugin Maker.");
        } else if (args.length >= 1) {
            if (!args[0].equalsIgnoreCase("reload")) {
                // Returning false makes Bukkit show the command's usage text.
                return false;
            }
            // Senders without the permission get no reply at all.
            if (commandSender.hasPermission(Core.RELOAD)) {
                core.reloadConfig();
                // reloadConfig only rereads the file, so this call is needed to copy the new
                // values into Core's fields.
                core.loadConfig();
                commandSender.sendMessage("[OnlyProxyConnections] OPC has been reloaded.");
            }
        }
        return true;
    }
}
